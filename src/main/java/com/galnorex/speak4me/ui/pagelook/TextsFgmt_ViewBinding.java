/*
 * Connects a TextsFgmt to its layout by finding six required views by id and storing them in the
 * fragment's fields; unbind sets them back to null. It attaches no listeners, since the fragment
 * wires its own in code, and a second unbind throws.
 */
package com.galnorex.speak4me.ui.pagelook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnorex.speak4me.R;

public class TextsFgmt_ViewBinding implements Unbinder {
  private TextsFgmt target;

  @UiThread
  public TextsFgmt_ViewBinding(TextsFgmt target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type.
    target.spLineSpacing = Utils.findRequiredViewAsType(source, R.id.spLineSpacing, "field 'spLineSpacing'", Spinner.class);
    target.txtLineSpacing = Utils.findRequiredViewAsType(source, R.id.txtLineSpacing, "field 'txtLineSpacing'", TextView.class);
    target.imgTriangle = Utils.findRequiredViewAsType(source, R.id.imgTriangle, "field 'imgTriangle'", ImageView.class);
    target.spTextAlignment = Utils.findRequiredViewAsType(source, R.id.spTextAlignment, "field 'spTextAlignment'", Spinner.class);
    target.txtTextAlignment = Utils.findRequiredViewAsType(source, R.id.txtTextAlignment, "field 'txtTextAlignment'", TextView.class);
    target.imgTriangleTextAlignmt = Utils.findRequiredViewAsType(source, R.id.imgTriangleTextAlignmt, "field 'imgTriangleTextAlignmt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextsFgmt target = this.target;
    // The target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spLineSpacing = null;
    target.txtLineSpacing = null;
    target.imgTriangle = null;
    target.spTextAlignment = null;
    target.txtTextAlignment = null;
    target.imgTriangleTextAlignmt = null;
  }
}
