/*
 * Binds the phone TextView into PhoneActivity and sends clicks on the modify-phone view to
 * onViewClicked. unbind clears the field and removes that listener. A missing id or a non-TextView
 * under the phone id throws during construction.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View modifyPhoneView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Click-only binding; the private field exists so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.modify_phone, "method 'onViewClicked'");
    modifyPhoneView = view;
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
    PhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;

    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
  }
}
