/*
 * ButterKnife binding for ReturnTrackingNumberActivity. The constructor finds the two text inputs
 * under the source view and stores them in the activity, and unbind sets both fields back to null.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ReturnTrackingNumberActivity_ViewBinding implements Unbinder {
  private ReturnTrackingNumberActivity target;

  @UiThread
  public ReturnTrackingNumberActivity_ViewBinding(ReturnTrackingNumberActivity target) {
    // With no source given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnTrackingNumberActivity_ViewBinding(ReturnTrackingNumberActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or is not an EditText. The quoted field name appears in the
    // error.
    target.returnTrackingNameEt = Utils.findRequiredViewAsType(source, R.id.return_tracking_name_et, "field 'returnTrackingNameEt'", EditText.class);
    target.returnTrackingNumberEt = Utils.findRequiredViewAsType(source, R.id.return_tracking_number_et, "field 'returnTrackingNumberEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnTrackingNumberActivity target = this.target;
    // unbind is allowed once. The next call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTrackingNameEt = null;
    target.returnTrackingNumberEt = null;
  }
}
