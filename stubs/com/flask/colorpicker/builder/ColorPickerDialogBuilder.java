// Stand-in for the com.flask.colorpicker library, which no registry reachable here serves: only
// the members that this app calls. The dialog shows the selected colour over two rows of swatches,
// density hues around the colour wheel and density greys from white to black; a tap selects one.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density = 8;
    private OnColorSelectedListener onColorSelectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /** Only the flower wheel exists here, so the type changes nothing. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        // In the library the dialog draws a colour wheel whose circles density sets. This stub
        // lays the choice out as a preview strip over two rows of density swatches each.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout picker = new LinearLayout(context);
        picker.setOrientation(LinearLayout.VERTICAL);
        final View selected = new View(context);
        selected.setBackgroundColor(selectedColor);
        picker.addView(selected, LinearLayout.LayoutParams.MATCH_PARENT, size);
        LinearLayout hues = new LinearLayout(context);
        LinearLayout greys = new LinearLayout(context);
        for (int i = 0; i < density; i++) {
            addSwatch(hues, Color.HSVToColor(new float[]{360f * i / density, 1f, 1f}), selected, size);
            addSwatch(greys, Color.HSVToColor(new float[]{0f, 0f, 1f - (float) i / Math.max(1, density - 1)}), selected, size);
        }
        picker.addView(hues);
        picker.addView(greys);
        builder.setView(picker);
        return builder.create();
    }

    private void addSwatch(LinearLayout row, final int color, final View selected, int size) {
        View swatch = new View(context);
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedColor = color;
                selected.setBackgroundColor(color);
                if (onColorSelectedListener != null) {
                    onColorSelectedListener.onColorSelected(color);
                }
            }
        });
        row.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
    }
}
