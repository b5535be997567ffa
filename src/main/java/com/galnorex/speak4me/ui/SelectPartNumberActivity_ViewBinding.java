/*
 * Wires the activity's annotated fields to the views of its layout and routes clicks on OK and
 * Cancel to onViewClicked. The constructor looks up each view by id and assigns it directly into
 * the activity's package-visible fields. unbind reverses this by clearing those fields and
 * removing the two click listeners it added.
 */
package com.galnorex.speak4me.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnorex.speak4me.R;

public class SelectPartNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run, which is how a second unbind is detected.
   */
  private SelectPartNumberActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View txtOkView;
  private View txtCancelView;

  @UiThread
  public SelectPartNumberActivity_ViewBinding(SelectPartNumberActivity target) {
    // Searches from the window's decor view, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPartNumberActivity_ViewBinding(final SelectPartNumberActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the quoted description names the field in
    // that error.
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.edPartNumber, "field 'edPartNumber'", EditText.class);
    target.txtCurruntPart = Utils.findRequiredViewAsType(source, R.id.txtCurruntPart, "field 'txtCurruntPart'", TextView.class);
    View view;
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.txtOk, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txtOk, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap on OK does not validate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarSelectPart = Utils.findRequiredViewAsType(source, R.id.toolbarSelectPart, "field 'toolbarSelectPart'", Toolbar.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.lblselectpdfFirst = Utils.findRequiredViewAsType(source, R.id.lblselectpdfFirst, "field 'lblselectpdfFirst'", TextView.class);
    target.layoutSelectPdfFirst = Utils.findRequiredViewAsType(source, R.id.layoutSelectPdfFirst, "field 'layoutSelectPdfFirst'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPartNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.edPartNumber = null;
    target.txtCurruntPart = null;
    target.txtOk = null;
    target.txtCancel = null;
    target.toolbarSelectPart = null;
    target.layoutMain = null;
    target.lblselectpdfFirst = null;
    target.layoutSelectPdfFirst = null;

    // Detaching the listeners drops their references to the activity, which they hold through
    // target.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
