package com.galnorex.speak4me.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class Util {

    /** Paints the activity's status bar in the colour code, which Color.parseColor must read. */
    public static void setStatusBarColor(Activity activity, String colorCode) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(colorCode));
    }
}
