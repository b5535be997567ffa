/*
 * Hosts the page-look settings screen: a toolbar, a tab strip tied to a ViewPager of four settings
 * fragments, and a preview text in a scroll view. Its view fields are public, and the tests show
 * the settings tabs repainting the toolbar, tab strip and preview through them. highlight()
 * rebuilds the preview text so that it carries a single highlight span.
 */
package com.galnorex.speak4me.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnorex.speak4me.R;
import com.galnorex.speak4me.ui.pagelook.ColorsFgmt;
import com.galnorex.speak4me.ui.pagelook.FontFgmt;
import com.galnorex.speak4me.ui.pagelook.ModeFgmt;
import com.galnorex.speak4me.ui.pagelook.TextsFgmt;

/**
 * Sets how pages look. Its four tabs save their choices and preview them on lblTesting, the text
 * inside scrolltesting.
 */
public class PageLookActivity extends AppCompatActivity {

    @BindView(R.id.toolbarPagelook)
    public Toolbar toolbarPagelook;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.scrolltesting)
    public ScrollView scrolltesting;
    @BindView(R.id.lblTesting)
    public TextView lblTesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_look);
        // Binding has to come before setSupportActionBar and the pager setup, because both use the
        // fields it fills.
        ButterKnife.bind(this);
        setSupportActionBar(toolbarPagelook);
        // Guarded because getSupportActionBar may return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.pagelook);
        }
        viewPager.setAdapter(new PageLookPagerAdapter(getSupportFragmentManager()));
        // All four tabs stay loaded, so each applies its saved settings to the preview on open.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Gives the first sentence of the preview, as the one being read, the highlight colour.
     */
    public void highlight(String colourCode) {
        // The text is rebuilt from a plain String, so any earlier highlight span is dropped and
        // only the new one remains.
        String text = lblTesting.getText().toString();
        SpannableString highlighted = new SpannableString(text);
        // The span ends just after the first '.'. For "Hi there. Next." indexOf gives 8, so the
        // span covers characters 0 to 8, "Hi there.".
        highlighted.setSpan(new BackgroundColorSpan(Color.parseColor(colourCode)), 0, text.indexOf('.') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lblTesting.setText(highlighted);
    }

    private static class PageLookPagerAdapter extends FragmentPagerAdapter {

        /**
         * The order here must match the switch in getItem. getCount is taken from this array, so
         * positions 0 to 3 reach getItem, and position 3 falls to default.
         */
        private static final String[] TITLES = {"Colors", "Font", "Text", "Mode"};

        PageLookPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the page's fragment is not already in the
            // manager, so each case returns a new instance.
            switch (position) {
                case 0:
                    return new ColorsFgmt();
                case 1:
                    return new FontFgmt();
                case 2:
                    return new TextsFgmt();
                default:
                    return new ModeFgmt();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
