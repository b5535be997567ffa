// Stand-in for the com.flask.colorpicker library, which no registry reachable here serves: only
// the members that this app calls.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
