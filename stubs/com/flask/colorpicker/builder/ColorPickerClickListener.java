// Stand-in for the com.flask.colorpicker library, which no registry reachable here serves: only
// the members that this app calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
