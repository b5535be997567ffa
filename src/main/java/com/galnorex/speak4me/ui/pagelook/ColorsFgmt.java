/*
 * Lets the user pick the app's control color and a reading color theme, stores both in
 * PreferenceHandler, and applies them at once to the hosting PageLookActivity. The control-color
 * spinner saves the chosen code and repaints the host's toolbar, tab bar, the two triangle icons
 * and the status bar. The theme spinner saves a position from 0 to 4. Positions 0 to 3 map to
 * fixed text, highlight and page colors. Position 4 shows three swatches whose colors come from a
 * color-wheel dialog and are saved separately. Every repaint writes directly into fields and
 * methods of PageLookActivity, so the fragment only works inside that activity.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.galnorex.speak4me.R;
import com.galnorex.speak4me.Utils.PreferenceHandler;
import com.galnorex.speak4me.Utils.Util;
import com.galnorex.speak4me.adapters.ColorControlAdapter;
import com.galnorex.speak4me.adapters.ColorThemeAdapter;
import com.galnorex.speak4me.ui.PageLookActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class ColorsFgmt extends Fragment {

    @BindView(R.id.lblHighLightColor)
    TextView lblHighLightColor;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.lblTextColor)
    TextView lblTextColor;
    @BindView(R.id.lblPageColor)
    TextView lblPageColor;
    @BindView(R.id.textPageHighlightLayout)
    RelativeLayout textPageHighlightLayout;
    @BindView(R.id.imgTriangle)
    ImageView imgTriangle;
    @BindView(R.id.spControlColor)
    Spinner spControlColor;
    @BindView(R.id.imgTriangleColor)
    ImageView imgTriangleColor;
    @BindView(R.id.txtColorControlNm)
    TextView txtColorControlnm;

    ColorThemeAdapter colorThemeAdapter;
    /**
     * Labels for the theme spinner; the position chosen in it is the stored theme number.
     */
    ArrayList<String> aryColorTheme;
    @BindView(R.id.txtColor)
    TextView txtSpinnerTheme;

    @BindView(R.id.spnColors)
    Spinner spnColors;

    ColorControlAdapter colorControlAdapter;
    /**
     * Parallel to aryColorCodes: the name at index i labels the code at index i, and that code is
     * what gets saved.
     */
    ArrayList<String> aryColorNames;
    ArrayList<String> aryColorCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_colors, container, false);
        unbinder = ButterKnife.bind(this, view);
        initiateColorSpinner();

        return view;
    }

    private void initiateColorSpinner() {

        String[] ColorNames = getResources().getStringArray(R.array.colorNames);
        aryColorNames = new ArrayList<String>(Arrays.asList(ColorNames));


        String[] ColorCodes = getResources().getStringArray(R.array.colorCodes);
        aryColorCodes = new ArrayList<>(Arrays.asList(ColorCodes));


        colorControlAdapter = new ColorControlAdapter(getActivity());
        colorControlAdapter.setData(aryColorNames, aryColorCodes);
        spControlColor.setAdapter(colorControlAdapter);

        // Selects the saved control color by a case-insensitive match. With no break, a later
        // duplicate wins; with no match, the spinner keeps its first entry.
        for (int i = 0; i < aryColorCodes.size(); i++) {
            if (aryColorCodes.get(i).equalsIgnoreCase(PreferenceHandler.getInstance(getContext()).getControlColorCode())) {
                spControlColor.setSelection(i);
            }
        }
        colorControlAdapter.notifyDataSetChanged();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The offset scales with screen height; see getDropDownVerticalOffset.
            spControlColor.setDropDownVerticalOffset(getDropDownVerticalOffset(getActivity()));
        }


        txtColorControlnm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the visible name opens the spinner's dropdown, so the label acts as the
                // spinner's face.
                spControlColor.performClick();
            }
        });
        // A Spinner reports its initial selection to this listener once it is laid out. The saved
        // color is therefore written back and applied on each view creation, as well as on user
        // choices.
        spControlColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                txtColorControlnm.setText(aryColorNames.get(position));
                // Saved before repainting, though updateUI(String) uses the passed code and does
                // not read it back.
                PreferenceHandler.getInstance(getActivity()).setControlColor(aryColorCodes.get(position));
                updateUI(aryColorCodes.get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        String[] themeNames = getResources().getStringArray(R.array.themenames);
        aryColorTheme = new ArrayList<>(Arrays.asList(themeNames));

        colorThemeAdapter = new ColorThemeAdapter(getActivity());
        colorThemeAdapter.setData(aryColorTheme);
        spnColors.setAdapter(colorThemeAdapter);


        // Restores the stored theme position; the listener below then applies it the same way a
        // user choice would.
        spnColors.setSelection(PreferenceHandler.getInstance(getActivity()).getCurruntColorThemePosition());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            spnColors.setDropDownVerticalOffset(getDropDownVerticalOffset(getActivity()));
        }

        txtSpinnerTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnColors.performClick();
            }
        });

        spnColors.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtSpinnerTheme.setText(aryColorTheme.get(position));

                // Position 4 is the custom theme, the only one whose colors come from the three
                // editable swatches.
                if (position == 4) {
                    handleSettingOfPageTextAndHighlight();
                } else {
                    textPageHighlightLayout.setVisibility(View.GONE);
                }
                // Runs after the swatch branch, so the new position is saved and the preview
                // repainted with it; the updateUI call inside handleSettingOfPageTextAndHighlight
                // still sees the previous position.
                handleDayNightBlackWhiteTheme(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }


        });
        colorThemeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they are not touched after the view is gone.
        unbinder.unbind();
    }

    public static int getDropDownVerticalOffset(final Context context) {
        // Scales a 65-pixel offset from a 1280-pixel-high reference to the device: a
        // 1920-pixel-high screen gives 65 * 1920 / 1280 = 97, with the .5 lost to integer
        // division.
        return (65 * context.getResources().getDisplayMetrics().heightPixels) / 1280;
    }

    public static int getDropDownSpinnerWidth(final Context context) {
        // Same scaling for width against a 768-pixel reference: a 1080-pixel-wide screen gives 310
        // * 1080 / 768 = 435.
        return (310 * context.getResources().getDisplayMetrics().widthPixels) / 768;
    }

    @SuppressLint("ResourceType")
    private void updateUI(String color) {

        // SRC_ATOP recolors only the icon's drawn pixels and keeps its transparent areas.
        imgTriangle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        imgTriangleColor.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        ((PageLookActivity) getActivity()).toolbarPagelook.setBackgroundColor(Color.parseColor(color));
        ((PageLookActivity) getActivity()).tabLayout.setBackgroundColor(Color.parseColor(color));
        ((PageLookActivity) getActivity()).tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        ((PageLookActivity) getActivity()).tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.white));
        Util.setStatusBarColor(getActivity(), color);
    }

    /**
     * Paints the three custom swatches from the saved text, page and highlight colors, then
     * repaints the preview. Each label's text takes a contrasting saved color: the page and
     * highlight labels use the text color, and the text label uses the page color. Any saved value
     * that Color.parseColor cannot read throws IllegalArgumentException.
     */
    private void handleSettingOfPageTextAndHighlight() {
        String txtColor = PreferenceHandler.getInstance(getContext()).getTextColor();
        String pageColor = PreferenceHandler.getInstance(getContext()).getPageColor();
        String highlightColor = PreferenceHandler.getInstance(getContext()).getHighLightColor();

        // Shown here rather than in the spinner listener, so the swatches also reappear after a
        // color is picked.
        textPageHighlightLayout.setVisibility(View.VISIBLE);
        lblTextColor.getBackground().setColorFilter(Color.parseColor(txtColor), PorterDuff.Mode.SRC_ATOP);
        lblPageColor.getBackground().setColorFilter(Color.parseColor(pageColor), PorterDuff.Mode.SRC_ATOP);
        lblHighLightColor.getBackground().setColorFilter(Color.parseColor(highlightColor), PorterDuff.Mode.SRC_ATOP);

        lblPageColor.setTextColor(Color.parseColor(txtColor));
        lblTextColor.setTextColor(Color.parseColor(pageColor));
        lblHighLightColor.setTextColor(Color.parseColor(txtColor));
        updateUI();

    }

    private void handleDayNightBlackWhiteTheme(int position) {
        // Stored before updateUI, which reads the position back from preferences to choose the
        // colors.
        PreferenceHandler.getInstance(getContext()).setCurruntColorThemePosition(position);

        updateUI();

    }

    @OnClick({R.id.lblHighLightColor, R.id.lblPageColor, R.id.lblTextColor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lblHighLightColor:
                openColorPicker(2, PreferenceHandler.getInstance(getActivity()).getHighLightColor());
                break;
            case R.id.lblPageColor:
                openColorPicker(1, PreferenceHandler.getInstance(getActivity()).getPageColor());
                break;
            case R.id.lblTextColor:
                openColorPicker(0, PreferenceHandler.getInstance(getActivity()).getTextColor());
                break;
        }
    }


    /**
     * Builds and shows a color-wheel dialog for one swatch; only OK writes anything.
     */
    private void openColorPicker(final int whichbox, String previouscolor) {
        final ColorPickerDialogBuilder builder = ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Choose color")
                .initialColor(Color.parseColor(previouscolor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    // Colors touched while dragging are ignored; nothing is stored until OK.
                    @Override
                    public void onColorSelected(int selectedColor) {


                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Masks off alpha and prints six uppercase hex digits with zero padding:
                        // 0xFF12AB34 gives "#12AB34", and 0xFF0000FF gives "#0000FF".
                        String hexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
                        if (whichbox == 0) {
                            PreferenceHandler.getInstance(getContext()).setTextColor(hexColor);

                        } else if (whichbox == 1) {

                            PreferenceHandler.getInstance(getContext()).setPageColor(hexColor);
                        } else if (whichbox == 2) {
                            PreferenceHandler.getInstance(getContext()).setHighlightColor(hexColor);

                        }

                        // Redraws the swatches and, through updateUI, the preview with the new
                        // value.
                        handleSettingOfPageTextAndHighlight();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    // Cancel leaves the saved colors as they were.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.build().show();

    }

    /**
     * Maps the saved theme position to a text, highlight and page color and applies them to the
     * host's preview; positions outside 0 to 4 change nothing.
     */
    private void updateUI() {
        switch (PreferenceHandler.getInstance(getActivity()).getCurruntColorThemePosition()) {

            case 0:
                // Argument order is text, highlight, page, so theme 0 gives text "#000000",
                // highlight "#fcef01" and page "#f7f0e3".
                setTextBgNHighlightColor("#000000", "#fcef01", "#f7f0e3");
                break;
            case 1:
                setTextBgNHighlightColor("#ffffff", "#009999", "#000000");
                break;
            case 2:
                setTextBgNHighlightColor("#000000", "#fcef01", "#bebfbf");
                break;
            case 3:
                setTextBgNHighlightColor("#000000", "#fcef01", "#ffffff");
                break;
            case 4:

                // The custom theme reads all three colors from preferences, so the preview follows
                // whatever the swatches last saved.
                String txtColor = PreferenceHandler.getInstance(getContext()).getTextColor();
                String pageColor = PreferenceHandler.getInstance(getContext()).getPageColor();
                setTextBgNHighlightColor(txtColor, PreferenceHandler.getInstance(getContext()).getHighLightColor(), pageColor);
                break;
        }
    }


    /**
     * Sets the host's lblTesting text color, passes the highlight string to its highlight method,
     * and sets scrolltesting's background to the page color. Each call needs a parseable color
     * string and a PageLookActivity host.
     */
    private void setTextBgNHighlightColor(String textColor, String highlightColor, String pageColor) {
        ((PageLookActivity) getActivity()).lblTesting.setTextColor(Color.parseColor(textColor));
        ((PageLookActivity) getActivity()).highlight(highlightColor);
        ((PageLookActivity) getActivity()).scrolltesting.setBackgroundColor(Color.parseColor(pageColor));
    }
}
