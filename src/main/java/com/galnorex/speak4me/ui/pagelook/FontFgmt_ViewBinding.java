/*
 * Connects a FontFgmt to its layout. The constructor finds each required view by id, stores it in
 * the fragment's fields, and routes clicks on the zoom minus and plus layouts to the fragment's
 * onViewClicked. unbind clears those fields and the two click listeners, and may run only once,
 * because a second call throws.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnorex.speak4me.R;

public class FontFgmt_ViewBinding implements Unbinder {
  private FontFgmt target;

  /**
   * Held only so unbind can remove the click listener; the plus view field is kept for the same
   * reason.
   */
  private View frameLayoutZoomMinusView;

  private View frameLayoutZoomPlusView;

  @UiThread
  public FontFgmt_ViewBinding(final FontFgmt target, View source) {
    this.target = target;

    View view;
    target.spFontNm = Utils.findRequiredViewAsType(source, R.id.spFontNm, "field 'spFontNm'", Spinner.class);
    target.txtSpinnerFontNm = Utils.findRequiredViewAsType(source, R.id.txtSpinnerFontNm, "field 'txtSpinnerFontNm'", TextView.class);
    target.imgTriangle = Utils.findRequiredViewAsType(source, R.id.imgTriangleFont, "field 'imgTriangle'", ImageView.class);
    // Looked up as a plain View so one reference serves both the field cast and the listener; a
    // missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.frameLayoutZoomMinus, "field 'frameLayoutZoomMinus' and method 'onViewClicked'");
    target.frameLayoutZoomMinus = Utils.castView(view, R.id.frameLayoutZoomMinus, "field 'frameLayoutZoomMinus'", LinearLayout.class);
    frameLayoutZoomMinusView = view;
    // Debounced, so rapid repeat taps forward one click; the fragment's handler then tells minus
    // from plus by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayoutZoomPlus, "field 'frameLayoutZoomPlus' and method 'onViewClicked'");
    target.frameLayoutZoomPlus = Utils.castView(view, R.id.frameLayoutZoomPlus, "field 'frameLayoutZoomPlus'", LinearLayout.class);
    frameLayoutZoomPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtFontSize = Utils.findRequiredViewAsType(source, R.id.txtFontSize, "field 'txtFontSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontFgmt target = this.target;
    // target is set to null right after this check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spFontNm = null;
    target.txtSpinnerFontNm = null;
    target.imgTriangle = null;
    target.frameLayoutZoomMinus = null;
    target.frameLayoutZoomPlus = null;
    target.txtFontSize = null;

    frameLayoutZoomMinusView.setOnClickListener(null);
    frameLayoutZoomMinusView = null;
    frameLayoutZoomPlusView.setOnClickListener(null);
    frameLayoutZoomPlusView = null;
  }
}
