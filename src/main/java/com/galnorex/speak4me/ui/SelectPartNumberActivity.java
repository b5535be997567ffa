/*
 * Asks the user for a part number and returns it to the caller as an activity result. onCreate
 * binds the views and caches the control color from PreferenceHandler. It then sets up the
 * toolbar, fills the screen from the intent extras and tints the status bar. The color must be
 * read first because init already paints the OK and Cancel buttons with it. init shows either the
 * entry layout or a message layout, depending on whether a PDF path and a nonzero part count were
 * passed. OK validates the typed number and returns it under "enteredPart" with RESULT_OK, while
 * Cancel closes the screen without setting a result.
 */
package com.galnorex.speak4me.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnorex.speak4me.R;
import com.galnorex.speak4me.Utils.PreferenceHandler;
import com.galnorex.speak4me.Utils.Util;

public class SelectPartNumberActivity extends AppCompatActivity {

    @BindView(R.id.edPartNumber)
    EditText edPartNumber;
    @BindView(R.id.txtCurruntPart)
    TextView txtCurruntPart;
    @BindView(R.id.txtOk)
    TextView txtOk;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.toolbarSelectPart)
    Toolbar toolbarSelectPart;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.lblselectpdfFirst)
    TextView lblselectpdfFirst;
    @BindView(R.id.layoutSelectPdfFirst)
    LinearLayout layoutSelectPdfFirst;
    /**
     * Upper bound of the accepted input; it is 0 when the extra is missing, which sends init to
     * the message layout.
     */
    int totalNumParts;
    /**
     * Zero-based index of the part in use; it is shown one-based.
     */
    int curruntPartNumber;
    String pathOfPdf;
    /**
     * Read once in onCreate and reused by every tinting method below.
     */
    String controlColorCOde;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_part_number);
        ButterKnife.bind(this);
        controlColorCOde = PreferenceHandler.getInstance(getApplicationContext()).getControlColorCode();
        setupToolbar();
        init();
        changeUIColors();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbarSelectPart);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.selectpart);
        }
        toolbarSelectPart.setNavigationIcon(R.drawable.material_back);
        toolbarSelectPart.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarSelectPart.setBackgroundColor(Color.parseColor(PreferenceHandler.getInstance(getApplicationContext()).getControlColorCode()));
    }

    private void init() {
        totalNumParts = getIntent().getIntExtra("totalNumParts", 0);
        curruntPartNumber = getIntent().getIntExtra("curruntPart", 0);
        pathOfPdf = getIntent().getStringExtra("pathofpdf");
        if (pathOfPdf != null) {
            // A path with zero parts, including an absent totalNumParts extra, shows the too-small
            // message instead of the entry field.
            if (totalNumParts == 0) {
                layoutMain.setVisibility(View.GONE);
                layoutSelectPdfFirst.setVisibility(View.VISIBLE);
                lblselectpdfFirst.setText(R.string.pdftoosmall);
                changeSelectPdfTextColor();
            } else {
                layoutMain.setVisibility(View.VISIBLE);
                layoutSelectPdfFirst.setVisibility(View.GONE);
                // Converts the zero-based current part for display: curruntPart 2 with
                // totalNumParts 5 shows 3 and 5 between the two string resources.
                txtCurruntPart.setText(getResources().getString(R.string.curruntpart) + (curruntPartNumber + 1) + getResources().getString(R.string.of) + totalNumParts);
                changeOkCancel();
            }
        } else {
            // Without a path the message layout keeps the label text it already has; only its
            // color is changed.
            layoutMain.setVisibility(View.GONE);
            layoutSelectPdfFirst.setVisibility(View.VISIBLE);
            changeSelectPdfTextColor();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the closing screen leaves with these animations; the
        // toolbar's back arrow also comes through here.
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
    }

    /**
     * Both buttons reach this method through the click listeners set in
     * SelectPartNumberActivity_ViewBinding.
     */
    @OnClick({R.id.txtOk, R.id.txtCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtOk:
                verifyPartNumber();
                break;
            case R.id.txtCancel:
                // No setResult call comes before this, so the caller receives RESULT_CANCELED and
                // no "enteredPart" extra.
                finish();
                break;
        }

    }

    private void verifyPartNumber() {
        String partNumber = edPartNumber.getText().toString().trim();
        try {
            // Parsed only as a check: non-numeric text, or a number beyond int range such as
            // 9999999999, throws and is blanked so the test below rejects it.
            Integer.parseInt(partNumber);
        } catch (NumberFormatException e) {
            partNumber = "";
        }
        // The accepted range is 1..totalNumParts inclusive. The typed number is returned as
        // entered, with no shift to zero-based. Empty or non-integer input goes to the toast branch.
        if (partNumber.length() != 0 && (Integer.parseInt(partNumber) >= 1 && Integer.parseInt(partNumber) <= totalNumParts)) {

            Intent resultIntent = new Intent();
            // Typing 3 with totalNumParts 5 returns 3.
            resultIntent.putExtra("enteredPart", Integer.parseInt(partNumber));
            setResult(RESULT_OK, resultIntent);
            finish();

        } else {
            Toast.makeText(getApplicationContext(), "Please enter number between 1 and " + totalNumParts, Toast.LENGTH_SHORT).show();
        }
    }


    private void changeUIColors() {

        toolbarSelectPart.setBackgroundColor(Color.parseColor(controlColorCOde));
        Util.setStatusBarColor(this, controlColorCOde);
    }

    private void changeOkCancel() {
        // The casts need both button backgrounds to be GradientDrawable shapes; any other drawable
        // throws ClassCastException here.
        GradientDrawable drawableok = (GradientDrawable) txtOk.getBackground();
        GradientDrawable drawablecancel = (GradientDrawable) txtCancel.getBackground();

        drawableok.setColor(Color.parseColor(controlColorCOde));
        drawablecancel.setColor(Color.parseColor(controlColorCOde));
        // Alpha runs from 0 to 255, so 95 leaves the tinted backgrounds about 37 percent opaque.
        txtOk.getBackground().setAlpha(95);
        txtCancel.getBackground().setAlpha(95);
    }

    private void changeSelectPdfTextColor() {

        // Colors the message label, whichever of the two message cases shows it.
        lblselectpdfFirst.setTextColor(Color.parseColor(controlColorCOde));
    }
}
