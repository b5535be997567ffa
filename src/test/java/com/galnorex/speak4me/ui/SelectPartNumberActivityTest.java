/*
 * Robolectric tests for the part-picker screen. Each test builds the activity from an intent
 * carrying totalNumParts, curruntPart and pathofpdf. A red control colour is saved first, so the
 * tests can check that the toolbar, status bar and buttons take it. The public click helper is
 * shared with PageLookActivityTest.
 */
package com.galnorex.speak4me.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;

import com.galnorex.speak4me.R;
import com.galnorex.speak4me.Utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RobolectricTestRunner runs these activities on the JVM against simulated Android classes.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPartNumberActivityTest {

    private static final String RED = "#D32F2F";

    private SelectPartNumberActivity start(Intent intent) {
        // The colour is saved before the activity is built, because the assertions expect it
        // applied as soon as setup() returns. The handler is the shared singleton, so this value
        // stays for any later test in the process.
        PreferenceHandler.getInstance(RuntimeEnvironment.getApplication()).setControlColor(RED);
        // setup() drives the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(SelectPartNumberActivity.class, intent).setup().get();
    }

    private Intent parts(int total, int current) {
        // Only the part counts and the path are set here; the noPdf case in
        // selectPdfPanelShowsTooSmallOrLayoutText sends none of them.
        return new Intent(RuntimeEnvironment.getApplication(), SelectPartNumberActivity.class)
                .putExtra("totalNumParts", total).putExtra("curruntPart", current).putExtra("pathofpdf", "/sdcard/book.pdf");
    }

    /** ButterKnife drops further taps until the main looper runs, so each tap lets it run. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsCurrentPartInControlColour() {
        SelectPartNumberActivity activity = start(parts(5, 2));
        assertEquals(View.VISIBLE, activity.layoutMain.getVisibility());
        assertEquals(View.GONE, activity.layoutSelectPdfFirst.getVisibility());
        // curruntPart is counted from zero: the extra 2 is shown as part 3 of 5.
        assertEquals("Current part 3 of 5", activity.txtCurruntPart.getText().toString());
        int red = Color.parseColor(RED);
        assertEquals(red, ((ColorDrawable) activity.toolbarSelectPart.getBackground()).getColor());
        assertEquals(red, activity.getWindow().getStatusBarColor());
        // GradientDrawable.getColor returns a ColorStateList, so its default colour is the fill
        // that is compared.
        assertEquals(red, ((GradientDrawable) activity.txtOk.getBackground()).getColor().getDefaultColor());
        assertEquals(red, ((GradientDrawable) activity.txtCancel.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void okReturnsTypedPartInRange() {
        SelectPartNumberActivity activity = start(parts(5, 2));
        activity.edPartNumber.setText("4");
        click(activity.txtOk);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The typed "4" comes back unchanged as enteredPart. The -1 fallback makes a missing extra
        // fail the test.
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("enteredPart", -1));
    }

    @Test
    public void okOutOfRangeEmptyOrNotAnIntShowsToastAndStays() {
        SelectPartNumberActivity activity = start(parts(5, 2));
        // Cases: "0" is below 1, "6" is above the total of 5, "" is empty, and "99999999999" is
        // beyond the int range. Each must give the same toast and leave the screen open.
        for (String typed : new String[]{"0", "6", "", "99999999999"}) {
            // Cleared on every pass, so the latest toast belongs to this input and not to the
            // previous one.
            ShadowToast.reset();
            activity.edPartNumber.setText(typed);
            click(activity.txtOk);
            assertEquals("Please enter number between 1 and 5", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void cancelFinishesWithoutResult() {
        SelectPartNumberActivity activity = start(parts(5, 2));
        click(activity.txtCancel);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void selectPdfPanelShowsTooSmallOrLayoutText() {
        // A total of 0 parts shows the too-small message in place of the picker, and that message
        // is also painted in the control colour.
        SelectPartNumberActivity tooSmall = start(parts(0, 0));
        assertEquals(View.GONE, tooSmall.layoutMain.getVisibility());
        assertEquals(View.VISIBLE, tooSmall.layoutSelectPdfFirst.getVisibility());
        assertEquals(tooSmall.getString(R.string.pdftoosmall), tooSmall.lblselectpdfFirst.getText().toString());
        assertEquals(Color.parseColor(RED), tooSmall.lblselectpdfFirst.getCurrentTextColor());

        // With no extras at all, the select-a-PDF-first text is shown.
        SelectPartNumberActivity noPdf = start(new Intent(RuntimeEnvironment.getApplication(), SelectPartNumberActivity.class));
        assertEquals(View.GONE, noPdf.layoutMain.getVisibility());
        assertEquals(noPdf.getString(R.string.selectpdffirst), noPdf.lblselectpdfFirst.getText().toString());
        assertEquals(Color.parseColor(RED), noPdf.lblselectpdfFirst.getCurrentTextColor());
    }

    @Test
    public void backArrowFinishes() {
        SelectPartNumberActivity activity = start(parts(5, 2));
        // The toolbar's navigation arrow is an ImageButton child, so clicking every ImageButton
        // child presses it.
        for (int i = 0; i < activity.toolbarSelectPart.getChildCount(); i++) {
            if (activity.toolbarSelectPart.getChildAt(i) instanceof ImageButton) {
                activity.toolbarSelectPart.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
