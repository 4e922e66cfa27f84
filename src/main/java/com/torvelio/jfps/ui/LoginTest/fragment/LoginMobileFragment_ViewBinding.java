/*
 * Connects a LoginMobileFragment to a view tree supplied by the caller. The mobile and code inputs
 * and the get-code label are stored in the fragment's fields. The get-code label and the login
 * view get debounced click listeners that pass the clicked view to the fragment's onClick. Only
 * the constructor that takes a root view exists, so the caller passes the fragment's inflated
 * view. unbind may run only once and empties the three fields before removing both listeners.
 */
package com.torvelio.jfps.ui.LoginTest.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class LoginMobileFragment_ViewBinding implements Unbinder {
  private LoginMobileFragment target;

  private View frgLoginMobileGetCodeView;

  private View frgLoginMobileLoginView;

  @UiThread
  public LoginMobileFragment_ViewBinding(final LoginMobileFragment target, View source) {
    this.target = target;

    View view;
    target.frg_login_mobile_edt_mobile = Utils.findRequiredViewAsType(source, R.id.frg_login_mobile_edt_mobile, "field 'frg_login_mobile_edt_mobile'", EditText.class);
    // Found once and then cast, so the same view object both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.frg_login_mobile_get_code, "field 'frg_login_mobile_get_code' and method 'onClick'");
    target.frg_login_mobile_get_code = Utils.castView(view, R.id.frg_login_mobile_get_code, "field 'frg_login_mobile_get_code'", TextView.class);
    frgLoginMobileGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frg_login_mobile_edt_code = Utils.findRequiredViewAsType(source, R.id.frg_login_mobile_edt_code, "field 'frg_login_mobile_edt_code'", EditText.class);
    // The login view has no field on the fragment, so the reference kept here is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.frg_login_mobile_login, "method 'onClick'");
    frgLoginMobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.target = null;

    target.frg_login_mobile_edt_mobile = null;
    target.frg_login_mobile_get_code = null;
    target.frg_login_mobile_edt_code = null;

    frgLoginMobileGetCodeView.setOnClickListener(null);
    frgLoginMobileGetCodeView = null;
    frgLoginMobileLoginView.setOnClickListener(null);
    frgLoginMobileLoginView = null;
  }
}
