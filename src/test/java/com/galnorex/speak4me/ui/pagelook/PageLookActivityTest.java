/*
 * Robolectric tests for the page-look screen. Each test resets the preference singleton and may
 * seed saved values. It then builds PageLookActivity, finds tab fragments through the fragment
 * manager and drives their spinners and buttons. Finally it checks both the saved preference and
 * what the preview, toolbar, tabs and status bar show. All four tabs stay loaded, so any tab's
 * fragment can be found without selecting it. Spinner and click callbacks run through the main
 * looper, so each change is followed by idling it.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnorex.speak4me.Utils.PreferenceHandler;
import com.galnorex.speak4me.ui.PageLookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static com.galnorex.speak4me.ui.SelectPartNumberActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageLookActivityTest {

    private PreferenceHandler prefs;

    /** The app keeps one PreferenceHandler per process; each test gets the fresh defaults of a new one. */
    @Before
    public void freshPreferences() throws Exception {
        // Sets the private static instance field to null, so the next getInstance builds a new
        // handler. Without this, the handler from an earlier test would keep the values that test
        // saved.
        Field instance = PreferenceHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        prefs = PreferenceHandler.getInstance(RuntimeEnvironment.getApplication());
    }

    private PageLookActivity start() {
        PageLookActivity activity = Robolectric.buildActivity(PageLookActivity.class).setup().get();
        // Lets the work posted during setup, such as spinner selection callbacks, run before the
        // test reads the views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Looks through the attached fragments for the first one of the given type. It fails if that
     * tab has not been created.
     */
    private static <T extends Fragment> T tab(PageLookActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not loaded");
    }

    private static void assertPreview(PageLookActivity activity, String text, String highlight, String page) {
        assertEquals(Color.parseColor(text), activity.lblTesting.getCurrentTextColor());
        Spanned preview = (Spanned) activity.lblTesting.getText();
        // Takes the first BackgroundColorSpan; highlight() leaves only one.
        BackgroundColorSpan span = preview.getSpans(0, preview.length(), BackgroundColorSpan.class)[0];
        assertEquals(Color.parseColor(highlight), span.getBackgroundColor());
        // The span must end just after the first '.' of the preview text.
        assertEquals(preview.toString().indexOf('.') + 1, preview.getSpanEnd(span));
        assertEquals(Color.parseColor(page), ((ColorDrawable) activity.scrolltesting.getBackground()).getColor());
    }

    private static void assertTinted(View view, String color) {
        // Expects the background to be tinted with SRC_ATOP in the given colour.
        assertEquals(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP), view.getBackground().getColorFilter());
    }

    private static float sp(PageLookActivity activity, float size) {
        // Converts sp to pixels with the display metrics, since getTextSize returns pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void opensWithFourTabsAndSavedSettings() {
        // Seeded values: theme 1, font 1, size 3, spacing 2 and alignment 2. The expected results
        // below are white on black, serif, 18sp, 1.5 times spacing and right alignment.
        prefs.setCurruntColorThemePosition(1);
        prefs.setFontFamilyPosition(1);
        prefs.setTextSizePosition(3);
        prefs.setLineSpacingPosition(2);
        prefs.setTextAlignmentPos(2);
        PageLookActivity activity = start();

        assertEquals(4, activity.tabLayout.getTabCount());
        String[] titles = {"Colors", "Font", "Text", "Mode"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        }
        // Theme 1 gives white text, a #009999 highlight and a black page. Color.parseColor ignores
        // letter case, so lower-case codes match.
        assertPreview(activity, "#ffffff", "#009999", "#000000");
        assertEquals(Typeface.create("serif", Typeface.NORMAL), activity.lblTesting.getTypeface());
        assertEquals(sp(activity, 18), activity.lblTesting.getTextSize(), 0.01f);
        assertEquals(1.5f, activity.lblTesting.getLineSpacingMultiplier(), 0.001f);
        // The mask drops the vertical gravity bits, so only the horizontal alignment is compared.
        assertEquals(Gravity.RIGHT, activity.lblTesting.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void controlColourRowIsSavedRepaintsAndIsShownOnReopen() {
        ColorsFgmt colors = tab(start(), ColorsFgmt.class);
        PageLookActivity activity = (PageLookActivity) colors.getActivity();
        // Row 1 is Red, #D32F2F; the default row 0 is #1976D2.
        colors.spControlColor.setSelection(1);
        ShadowLooper.idleMainLooper();

        int red = Color.parseColor("#D32F2F");
        assertEquals("#D32F2F", prefs.getControlColorCode());
        assertEquals("Red", colors.txtColorControlnm.getText().toString());
        assertEquals(red, ((ColorDrawable) activity.toolbarPagelook.getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) activity.tabLayout.getBackground()).getColor());
        assertEquals(red, activity.getWindow().getStatusBarColor());
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), colors.imgTriangle.getColorFilter());
        assertEquals(new PorterDuffColorFilter(red, PorterDuff.Mode.SRC_ATOP), colors.imgTriangleColor.getColorFilter());

        // A second activity reads the saved code back and selects the same row.
        assertEquals(1, tab(start(), ColorsFgmt.class).spControlColor.getSelectedItemPosition());
    }

    @Test
    public void presetThemesRepaintPreviewAndCustomShowsItsBoxes() {
        // These custom colours are saved but must stay unused while theme 0 is chosen, which is
        // what the next assertion checks.
        prefs.setTextColor("#112233");
        prefs.setPageColor("#445566");
        prefs.setHighlightColor("#778899");
        ColorsFgmt colors = tab(start(), ColorsFgmt.class);
        PageLookActivity activity = (PageLookActivity) colors.getActivity();
        assertPreview(activity, "#000000", "#fcef01", "#f7f0e3");

        // Position 4 is the custom theme: it shows the three colour boxes and paints the preview
        // from the saved custom colours.
        colors.spnColors.setSelection(4);
        ShadowLooper.idleMainLooper();
        assertEquals(4, prefs.getCurruntColorThemePosition());
        assertEquals(View.VISIBLE, colors.textPageHighlightLayout.getVisibility());
        assertTinted(colors.lblTextColor, "#112233");
        assertTinted(colors.lblPageColor, "#445566");
        assertTinted(colors.lblHighLightColor, "#778899");
        assertPreview(activity, "#112233", "#778899", "#445566");

        // Leaving custom for theme 2 hides the boxes and returns to that theme's fixed colours,
        // with a #bebfbf page.
        colors.spnColors.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, colors.textPageHighlightLayout.getVisibility());
        assertPreview(activity, "#000000", "#fcef01", "#bebfbf");
    }

    @Test
    public void customBoxOpensPickerAtItsColourAndOkSavesTheChoice() {
        // Starts in the custom theme, so the boxes are already showing.
        prefs.setCurruntColorThemePosition(4);
        prefs.setPageColor("#445566");
        ColorsFgmt colors = tab(start(), ColorsFgmt.class);
        PageLookActivity activity = (PageLookActivity) colors.getActivity();

        click(colors.lblPageColor);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup picker = (ViewGroup) shadowOf(dialog).getView();
        // The picker's first child is the preview strip; it must open at the saved page colour.
        assertEquals(Color.parseColor("#445566"), ((ColorDrawable) picker.getChildAt(0).getBackground()).getColor());
        // Density 12 puts pure green (hue 120) fifth in the row of hues.
        ((ViewGroup) picker.getChildAt(1)).getChildAt(4).performClick();
        // OK passes the picked colour on. The saved form is an upper-case six-digit code,
        // "#00FF00".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("#00FF00", prefs.getPageColor());
        assertTinted(colors.lblPageColor, "#00FF00");
        assertEquals(Color.GREEN, ((ColorDrawable) activity.scrolltesting.getBackground()).getColor());

        String textColor = prefs.getTextColor();
        // Picking the first hue swatch and then pressing Cancel must leave the saved text colour
        // as it was, so picking alone does not save.
        click(colors.lblTextColor);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).getChildAt(0).performClick();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(textColor, prefs.getTextColor());
    }

    @Test
    public void fontFamilyIsSavedAndSetOnPreview() {
        FontFgmt font = tab(start(), FontFgmt.class);
        // Position 2 of the font list is monospace.
        font.spFontNm.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, prefs.getFontFamilyPosition());
        assertEquals("monospace", font.txtSpinnerFontNm.getText().toString());
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), ((PageLookActivity) font.getActivity()).lblTesting.getTypeface());
    }

    @Test
    public void textSizeStepsAndStopsAtBothEnds() {
        FontFgmt font = tab(start(), FontFgmt.class);
        PageLookActivity activity = (PageLookActivity) font.getActivity();
        // Four minus clicks from the default 2: two reach 0 and the last two must change nothing.
        // Then six plus clicks from 0 reach 4, with the last two ignored.
        for (int i = 0; i < 4; i++) {
            click(font.frameLayoutZoomMinus);
        }
        assertEquals(0, prefs.getTextSizePosition());
        assertEquals("12", font.txtFontSize.getText().toString());
        assertEquals(sp(activity, 12), activity.lblTesting.getTextSize(), 0.01f);
        for (int i = 0; i < 6; i++) {
            click(font.frameLayoutZoomPlus);
        }
        assertEquals(4, prefs.getTextSizePosition());
        assertEquals("20", font.txtFontSize.getText().toString());
        assertEquals(sp(activity, 20), activity.lblTesting.getTextSize(), 0.01f);
    }

    @Test
    public void lineSpacingAndAlignmentAreSavedAndApplied() {
        TextsFgmt texts = tab(start(), TextsFgmt.class);
        TextView preview = ((PageLookActivity) texts.getActivity()).lblTesting;
        // Spacing position 3 gives 2.0 times the line height.
        texts.spLineSpacing.setSelection(3);
        texts.spTextAlignment.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(3, prefs.getLineSpacingPosition());
        assertEquals(2.0f, preview.getLineSpacingMultiplier(), 0.001f);
        assertEquals(2, prefs.getTextAlignmentPos());
        assertEquals(Gravity.RIGHT, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Alignment position 1 centres the text.
        texts.spTextAlignment.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(Gravity.CENTER_HORIZONTAL, preview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void modeTabShowsItsLayout() {
        PageLookActivity activity = start();
        // The Mode tab is selected so its fragment is shown; the test checks only that its view
        // exists and is visible.
        activity.tabLayout.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        assertNotNull(tab(activity, ModeFgmt.class).getView());
        assertEquals(View.VISIBLE, tab(activity, ModeFgmt.class).getView().getVisibility());
    }
}
