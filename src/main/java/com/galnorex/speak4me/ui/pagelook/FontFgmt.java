/*
 * Lets the user choose a font family from a spinner and step the text size down or up. Both
 * choices are stored as positions in PreferenceHandler and applied to the preview label lblTesting
 * of the hosting PageLookActivity. onCreateView binds the views and calls init, which loads the
 * string arrays, tints the spinner arrow and fills the spinner. Every change writes the new
 * position to preferences and then calls updateUI, which reads the positions back and restyles the
 * preview. The view bindings are released in onDestroyView.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnorex.speak4me.R;
import com.galnorex.speak4me.Utils.PreferenceHandler;
import com.galnorex.speak4me.adapters.ColorThemeAdapter;
import com.galnorex.speak4me.ui.PageLookActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class FontFgmt extends Fragment {
    @BindView(R.id.spFontNm)
    Spinner spFontNm;
    @BindView(R.id.txtSpinnerFontNm)
    TextView txtSpinnerFontNm;
    @BindView(R.id.imgTriangleFont)
    ImageView imgTriangle;
    @BindView(R.id.frameLayoutZoomMinus)
    LinearLayout frameLayoutZoomMinus;
    @BindView(R.id.frameLayoutZoomPlus)
    LinearLayout frameLayoutZoomPlus;
    @BindView(R.id.txtFontSize)
    TextView txtFontSize;
    /**
     * Size entries read from resources; each must parse as a float, since updateUI passes it to
     * setTextSize.
     */
    String[] textSizeAry;
    /**
     * Index into textSizeAry; updateUI reloads it from preferences, so it follows the stored value
     * rather than holding state of its own.
     */
    int textSizePosition;
    ColorThemeAdapter colorThemeAdapter;
    ArrayList<String> arrayListFontFamily;
    Unbinder unbinder;
    String[] fontFamilyAry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fontlayout = inflater.inflate(R.layout.frag_font, container, false);
        // The Unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, fontlayout);
        init();
        return fontlayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init() {
        textSizeAry = getResources().getStringArray(R.array.text_size_ary);
        fontFamilyAry = getResources().getStringArray(R.array.font_family_ary);
        // The stored control colour must be a string that Color.parseColor accepts, or it throws
        // before the spinner is set up.
        imgTriangle.setColorFilter(Color.parseColor(PreferenceHandler.getInstance(getContext()).getControlColorCode()), PorterDuff.Mode.SRC_ATOP);
        // Runs before the spinner setup, so the preview shows the stored size and font as soon as
        // the view is built.
        updateUI();
        //get font family ary
        arrayListFontFamily = new ArrayList<>(Arrays.asList(fontFamilyAry));
        colorThemeAdapter = new ColorThemeAdapter(getContext());
        colorThemeAdapter.setData(arrayListFontFamily);
        spFontNm.setAdapter(colorThemeAdapter);
        // The stored font family position must lie inside the font family array.
        spFontNm.setSelection(PreferenceHandler.getInstance(getContext()).getFontFamilyPosition());
        colorThemeAdapter.notifyDataSetChanged();
        spFontNm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The visible label mirrors the spinner choice, and the position is saved before
                // updateUI, which reads it back from preferences.
                txtSpinnerFontNm.setText(arrayListFontFamily.get(position));
                PreferenceHandler.getInstance(getActivity()).setFontFamilyPosition(position);
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        txtSpinnerFontNm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text label opens the spinner's dropdown as if the spinner itself
                // were tapped.
                spFontNm.performClick();
            }
        });

    }


    @OnClick({R.id.frameLayoutZoomMinus, R.id.frameLayoutZoomPlus})
    public void onViewClicked(View view) {
        // Both zoom controls share this handler; the id of the tapped view picks the direction.
        switch (view.getId()) {
            case R.id.frameLayoutZoomMinus:
                handleClickOfZoomMinus();
                break;
            case R.id.frameLayoutZoomPlus:
                handleClickOfZoomPlus();
                break;
        }
    }

    private void handleClickOfZoomMinus() {
        // Clamped at the first entry: at position 0 a tap leaves it at 0 but still saves and
        // refreshes.
        if (textSizePosition > 0)
            textSizePosition--;
        changeTextSizeAndUpdateUI();
    }

    private void handleClickOfZoomPlus() {
        // Clamped at the last entry: with five sizes, position 4 stays at 4.
        if (textSizePosition < textSizeAry.length - 1)
            textSizePosition++;
        changeTextSizeAndUpdateUI();
    }

    private void changeTextSizeAndUpdateUI() {
        // Saved first because updateUI reloads textSizePosition from preferences; without the save
        // the step would be undone.
        PreferenceHandler.getInstance(getContext()).setTextSizePosition(textSizePosition);
        updateUI();
    }

    private void updateUI() {
        textSizePosition = PreferenceHandler.getInstance(getContext()).getTextSizePosition();
        // The stored position must be within range of textSizeAry.
        txtFontSize.setText(textSizeAry[textSizePosition]);
        // The preview label belongs to the host activity, so this fragment must sit in a
        // PageLookActivity. setTextSize with a float uses scaled pixels, so an entry of "18" gives
        // 18sp.
        int intFontFamily = PreferenceHandler.getInstance(getContext()).getFontFamilyPosition();
        int intTextSize = PreferenceHandler.getInstance(getContext()).getTextSizePosition();
        String[] arrFontFamily = getResources().getStringArray(R.array.font_family_ary);
        String[] arrTextSize = getResources().getStringArray(R.array.text_size_ary);
        ((PageLookActivity) getActivity()).lblTesting.setTypeface(Typeface.create(arrFontFamily[intFontFamily], Typeface.NORMAL));
        ((PageLookActivity) getActivity()).lblTesting.setTextSize(Float.parseFloat(arrTextSize[intTextSize]));

    }
}
