/*
 * Looks up each bound view of PageLookActivity under a root view and stores it in the activity's
 * matching field. unbind() clears those fields and the target reference, so a second unbind
 * throws. The fields cannot be private, because this class writes them from the same package.
 */
package com.galnorex.speak4me.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnorex.speak4me.R;

/**
 * Binds PageLookActivity's view fields. unbind() nulls them again.
 */
public class PageLookActivity_ViewBinding implements Unbinder {
  private PageLookActivity target;

  @UiThread
  public PageLookActivity_ViewBinding(PageLookActivity target) {
    // The one-argument form uses the window's decor view as the root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageLookActivity_ViewBinding(PageLookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type. The quoted text names the field in that error.
    target.toolbarPagelook = Utils.findRequiredViewAsType(source, R.id.toolbarPagelook, "field 'toolbarPagelook'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // viewPager is package-private; this class can reach it because it shares the activity's
    // package.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.scrolltesting = Utils.findRequiredViewAsType(source, R.id.scrolltesting, "field 'scrolltesting'", ScrollView.class);
    target.lblTesting = Utils.findRequiredViewAsType(source, R.id.lblTesting, "field 'lblTesting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageLookActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarPagelook = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.scrolltesting = null;
    target.lblTesting = null;
  }
}
