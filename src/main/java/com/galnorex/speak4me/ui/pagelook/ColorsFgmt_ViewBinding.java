/*
 * Connects a ColorsFgmt to the views in a layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields, and routes clicks on the three label views to the
 * fragment's onViewClicked. unbind reverses all of this. The label views are also kept in private
 * fields so their listeners can be removed later. unbind may run only once, because a second call
 * throws.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnorex.speak4me.R;

public class ColorsFgmt_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ColorsFgmt target;

  /**
   * Held only so unbind can remove the click listener; the two view fields below serve the same
   * purpose for their labels.
   */
  private View lblTextColorView;

  private View lblPageColorView;

  private View lblHighLightColorView;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the layout or the
   * view has another type, so a layout that lacks any of these views cannot be bound.
   */
  @UiThread
  public ColorsFgmt_ViewBinding(final ColorsFgmt target, View source) {
    this.target = target;

    View view;
    target.spControlColor = Utils.findRequiredViewAsType(source, R.id.spControlColor, "field 'spControlColor'", Spinner.class);
    target.txtColorControlnm = Utils.findRequiredViewAsType(source, R.id.txtColorControlNm, "field 'txtColorControlnm'", TextView.class);
    target.imgTriangle = Utils.findRequiredViewAsType(source, R.id.imgTriangle, "field 'imgTriangle'", ImageView.class);
    target.spnColors = Utils.findRequiredViewAsType(source, R.id.spnColors, "field 'spnColors'", Spinner.class);
    target.txtSpinnerTheme = Utils.findRequiredViewAsType(source, R.id.txtColor, "field 'txtSpinnerTheme'", TextView.class);
    target.imgTriangleColor = Utils.findRequiredViewAsType(source, R.id.imgTriangleColor, "field 'imgTriangleColor'", ImageView.class);
    target.textPageHighlightLayout = Utils.findRequiredViewAsType(source, R.id.textPageHighlightLayout, "field 'textPageHighlightLayout'", RelativeLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // a listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.lblTextColor, "field 'lblTextColor' and method 'onViewClicked'");
    target.lblTextColor = Utils.castView(view, R.id.lblTextColor, "field 'lblTextColor'", TextView.class);
    lblTextColorView = view;
    // The debounced listener forwards only one click from a burst of taps; all three labels share
    // one handler, and the view passed in is the tapped label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblPageColor, "field 'lblPageColor' and method 'onViewClicked'");
    target.lblPageColor = Utils.castView(view, R.id.lblPageColor, "field 'lblPageColor'", TextView.class);
    lblPageColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblHighLightColor, "field 'lblHighLightColor' and method 'onViewClicked'");
    target.lblHighLightColor = Utils.castView(view, R.id.lblHighLightColor, "field 'lblHighLightColor'", TextView.class);
    lblHighLightColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorsFgmt target = this.target;
    // Guards against a second call: target is cleared just below, so any later unbind finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spControlColor = null;
    target.txtColorControlnm = null;
    target.imgTriangle = null;
    target.spnColors = null;
    target.txtSpinnerTheme = null;
    target.imgTriangleColor = null;
    target.textPageHighlightLayout = null;
    target.lblTextColor = null;
    target.lblPageColor = null;
    target.lblHighLightColor = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment along with
    // the views.
    lblTextColorView.setOnClickListener(null);
    lblTextColorView = null;
    lblPageColorView.setOnClickListener(null);
    lblPageColorView = null;
    lblHighLightColorView.setOnClickListener(null);
    lblHighLightColorView = null;
  }
}
