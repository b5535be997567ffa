/*
 * Stores the app's look settings in one private SharedPreferences file and gives the whole process
 * a single shared handler. Colour settings are kept as code strings, and theme, font, text size,
 * line spacing and alignment are kept as list positions. Each getter returns a fixed default until
 * its key is first written. Each setter writes with apply(), so a getter called straight
 * afterwards already sees the new value.
 */
package com.galnorex.speak4me.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: the control colour and the page look. Each default is valid for the
 * arrays in arrays.xml, and each colour is a code that Color.parseColor reads.
 */
public class PreferenceHandler {

    /**
     * Every key below lives in this one file. Renaming the file or any key would leave the values
     * saved under the old name unread.
     */
    private static final String PREFS_NAME = "speak4me_prefs";
    private static final String CONTROL_COLOR = "controlColor";
    private static final String COLOR_THEME_POSITION = "colorThemePosition";
    private static final String TEXT_COLOR = "textColor";
    private static final String PAGE_COLOR = "pageColor";
    private static final String HIGHLIGHT_COLOR = "highlightColor";
    private static final String FONT_FAMILY_POSITION = "fontFamilyPosition";
    private static final String TEXT_SIZE_POSITION = "textSizePosition";
    private static final String LINE_SPACING_POSITION = "lineSpacingPosition";
    private static final String TEXT_ALIGNMENT_POSITION = "textAlignmentPosition";

    /**
     * Built by the first getInstance call and then kept for the life of the process.
     * PageLookActivityTest clears it by reflection to start from defaults.
     */
    private static PreferenceHandler instance;
    private final SharedPreferences preferences;

    private PreferenceHandler(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at once cannot build two handlers. Only the first
     * caller's context is used; later contexts are ignored once the instance exists.
     */
    public static synchronized PreferenceHandler getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so an Activity passed in is
            // not held alive by this static field.
            instance = new PreferenceHandler(context.getApplicationContext());
        }
        return instance;
    }

    /** The first of the colorCodes array. */
    public String getControlColorCode() {
        return preferences.getString(CONTROL_COLOR, "#1976D2");
    }

    public void setControlColor(String colorCode) {
        // apply() updates the in-memory map at once and writes to disk in the background, so it
        // does not block the UI thread. No write error reaches the caller.
        preferences.edit().putString(CONTROL_COLOR, colorCode).apply();
    }

    public int getCurruntColorThemePosition() {
        return preferences.getInt(COLOR_THEME_POSITION, 0);
    }

    public void setCurruntColorThemePosition(int position) {
        preferences.edit().putInt(COLOR_THEME_POSITION, position).apply();
    }

    public String getTextColor() {
        return preferences.getString(TEXT_COLOR, "#000000");
    }

    public void setTextColor(String colorCode) {
        preferences.edit().putString(TEXT_COLOR, colorCode).apply();
    }

    public String getPageColor() {
        return preferences.getString(PAGE_COLOR, "#FFFFFF");
    }

    public void setPageColor(String colorCode) {
        preferences.edit().putString(PAGE_COLOR, colorCode).apply();
    }

    public String getHighLightColor() {
        return preferences.getString(HIGHLIGHT_COLOR, "#FCEF01");
    }

    public void setHighlightColor(String colorCode) {
        preferences.edit().putString(HIGHLIGHT_COLOR, colorCode).apply();
    }

    public int getFontFamilyPosition() {
        return preferences.getInt(FONT_FAMILY_POSITION, 0);
    }

    public void setFontFamilyPosition(int position) {
        preferences.edit().putInt(FONT_FAMILY_POSITION, position).apply();
    }

    /** Indexes text_size_ary: 2 is its middle size. */
    public int getTextSizePosition() {
        // This default is what the text size steppers start from before the user has changed
        // anything.
        return preferences.getInt(TEXT_SIZE_POSITION, 2);
    }

    public void setTextSizePosition(int position) {
        preferences.edit().putInt(TEXT_SIZE_POSITION, position).apply();
    }

    public int getLineSpacingPosition() {
        return preferences.getInt(LINE_SPACING_POSITION, 0);
    }

    public void setLineSpacingPosition(int position) {
        preferences.edit().putInt(LINE_SPACING_POSITION, position).apply();
    }

    public int getTextAlignmentPos() {
        return preferences.getInt(TEXT_ALIGNMENT_POSITION, 0);
    }

    public void setTextAlignmentPos(int position) {
        preferences.edit().putInt(TEXT_ALIGNMENT_POSITION, position).apply();
    }
}
