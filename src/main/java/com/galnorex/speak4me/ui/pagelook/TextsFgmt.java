/*
 * Lets the user choose line spacing and text alignment from two spinners. Each choice is saved as
 * a position in PreferenceHandler and applied to the preview label lblTesting of the hosting
 * PageLookActivity. onCreateView binds the views and calls initViews, which tints both spinner
 * arrows with the stored control colour, fills the spinners from string arrays and selects the
 * stored positions. Each selection updates its text label, saves the position and calls updateUI.
 * updateUI reads both positions back from preferences and restyles the preview.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnorex.speak4me.R;
import com.galnorex.speak4me.Utils.PreferenceHandler;
import com.galnorex.speak4me.adapters.ColorThemeAdapter;
import com.galnorex.speak4me.ui.PageLookActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class TextsFgmt extends Fragment {
    @BindView(R.id.spLineSpacing)
    Spinner spLineSpacing;
    @BindView(R.id.txtLineSpacing)
    TextView txtLineSpacing;
    @BindView(R.id.imgTriangle)
    ImageView imgTriangle;
    @BindView(R.id.spTextAlignment)
    Spinner spTextAlignment;
    @BindView(R.id.txtTextAlignment)
    TextView txtTextAlignment;
    @BindView(R.id.imgTriangleTextAlignmt)
    ImageView imgTriangleTextAlignmt;

    Unbinder unbinder;
    ColorThemeAdapter adapterLineSpacing;
    ColorThemeAdapter adapterTextAlignment;
    /**
     * Line spacing entries must each parse as a float, because updateUI uses them as the line
     * spacing multiplier.
     */
    String[] lineSpacingaAry;
    String[] textAlignmntAry;
    ArrayList<String> arrayListLineSpacing;
    ArrayList<String> arrayListTextAlignment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View textLayout = inflater.inflate(R.layout.frag_text, container, false);
        unbinder = ButterKnife.bind(this, textLayout);
        initViews();
        return textLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews() {
        // Read once and used for both arrow tints; it must be a colour string that
        // Color.parseColor accepts.
        String controlColorCode = PreferenceHandler.getInstance(getContext()).getControlColorCode();
        // Must lie inside the line spacing array, because setSelection below and updateUI use it
        // as an index.
        int intLineSpacingPos = PreferenceHandler.getInstance(getContext()).getLineSpacingPosition();

        imgTriangle.setColorFilter(Color.parseColor(controlColorCode), PorterDuff.Mode.SRC_ATOP);
        imgTriangleTextAlignmt.setColorFilter(Color.parseColor(controlColorCode), PorterDuff.Mode.SRC_ATOP);
        //Get StringArray
        lineSpacingaAry = getResources().getStringArray(R.array.line_spacing_ary);
        textAlignmntAry = getResources().getStringArray(R.array.text_alignment_ary);
        // Copied into ArrayLists because the adapter takes a list; the listeners later read labels
        // back from these lists by spinner position.
        arrayListLineSpacing = new ArrayList<>(Arrays.asList(lineSpacingaAry));
        arrayListTextAlignment = new ArrayList<>(Arrays.asList(textAlignmntAry));
        //spLineSpacing
        adapterLineSpacing = new ColorThemeAdapter(getContext());
        adapterLineSpacing.setData(arrayListLineSpacing);
        spLineSpacing.setAdapter(adapterLineSpacing);
        spLineSpacing.setSelection(intLineSpacingPos);
        //spTextAlignment
        adapterTextAlignment = new ColorThemeAdapter(getContext());
        adapterTextAlignment.setData(arrayListTextAlignment);
        spTextAlignment.setAdapter(adapterTextAlignment);
        spTextAlignment.setSelection(PreferenceHandler.getInstance(getContext()).getTextAlignmentPos());
        adapterLineSpacing.notifyDataSetChanged();
        adapterTextAlignment.notifyDataSetChanged();

        // Tapping either text label opens the dropdown of its spinner.
        txtLineSpacing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spLineSpacing.performClick();
            }
        });
        txtTextAlignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spTextAlignment.performClick();
            }
        });
        spLineSpacing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtLineSpacing.setText(arrayListLineSpacing.get(position));
                // Saved before updateUI, which reads the position back from preferences rather
                // than using this argument.
                PreferenceHandler.getInstance(getActivity()).setLineSpacingPosition(position);

                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spTextAlignment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same order as the line spacing listener: show the label, save the position, then
                // restyle.
                txtTextAlignment.setText(arrayListTextAlignment.get(position));
                PreferenceHandler.getInstance(getActivity()).setTextAlignmentPos(position);
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Casts the host activity to PageLookActivity, so this fragment must be placed in one.
     */
    private void updateUI() {
        // Both positions come from preferences, so the preview keeps both settings even when only
        // one spinner changed.
        int intLineSpacing = PreferenceHandler.getInstance(getContext()).getLineSpacingPosition();
        int textAlignmentPos = PreferenceHandler.getInstance(getContext()).getTextAlignmentPos();
        // Spacing is applied as a multiplier with no extra space added, so an entry of "1.5" gives
        // lines one and a half times their normal height.
        String[] arrLineSpacing = getResources().getStringArray(R.array.line_spacing_ary);

        ((PageLookActivity) getActivity()).lblTesting.setLineSpacing(0.0f, Float.parseFloat(arrLineSpacing[intLineSpacing]));
        // Position 0 gives left gravity, 1 centre and 2 right. Any other position leaves
        // the gravity as it was.
        switch (textAlignmentPos) {
            case 0:
                ((PageLookActivity) getActivity()).lblTesting.setGravity(Gravity.LEFT);
                break;
            case 1:
                ((PageLookActivity) getActivity()).lblTesting.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                ((PageLookActivity) getActivity()).lblTesting.setGravity(Gravity.RIGHT);
                break;
        }

    }

}
