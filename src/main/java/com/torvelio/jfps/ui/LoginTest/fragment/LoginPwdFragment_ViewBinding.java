/*
 * Connects a LoginPwdFragment to a view tree supplied by the caller. The mobile and password
 * inputs go into the fragment's fields. The go_register, forget and submit views are kept only
 * here, and each gets a debounced click listener that passes the clicked view to the fragment's
 * onClick. unbind may run only once; it empties both fields and detaches the three listeners.
 */
package com.torvelio.jfps.ui.LoginTest.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class LoginPwdFragment_ViewBinding implements Unbinder {
  private LoginPwdFragment target;

  private View frgLoginPwdGoRegisterView;

  private View frgLoginPwdForgetView;

  private View frgLoginPwdSubmitView;

  @UiThread
  public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
    this.target = target;

    View view;
    target.frg_login_pwd_edt_mobile = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_mobile, "field 'frg_login_pwd_edt_mobile'", EditText.class);
    target.frg_login_pwd_edt_pwd = Utils.findRequiredViewAsType(source, R.id.frg_login_pwd_edt_pwd, "field 'frg_login_pwd_edt_pwd'", EditText.class);
    // These three views have no field on the fragment, so the references kept here are the only
    // way unbind can reach them. A missing id throws with an error naming the method, before any
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_go_register, "method 'onClick'");
    frgLoginPwdGoRegisterView = view;
    // All three views share the fragment's onClick, so it must branch on the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_forget, "method 'onClick'");
    frgLoginPwdForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_pwd_submit, "method 'onClick'");
    frgLoginPwdSubmitView = view;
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
    LoginPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.target = null;

    target.frg_login_pwd_edt_mobile = null;
    target.frg_login_pwd_edt_pwd = null;

    frgLoginPwdGoRegisterView.setOnClickListener(null);
    frgLoginPwdGoRegisterView = null;
    frgLoginPwdForgetView.setOnClickListener(null);
    frgLoginPwdForgetView = null;
    frgLoginPwdSubmitView.setOnClickListener(null);
    frgLoginPwdSubmitView = null;
  }
}
