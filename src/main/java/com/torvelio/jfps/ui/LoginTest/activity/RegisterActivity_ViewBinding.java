/*
 * Connects a RegisterActivity to its layout. The constructor looks up each view by id under a root
 * view, stores the inputs and the get-code label in the activity's fields, and gives four views a
 * debounced click listener that passes the clicked view to the activity's onClick. The views that
 * carry listeners are also kept here so unbind can detach them. unbind may run only once, after
 * construction, and it empties the activity's fields and then removes the listeners.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is what makes a second unbind throw.
   */
  private RegisterActivity target;

  private View actRegisterGetCodeView;

  private View actRegisterConfirmView;

  private View actRegisterGoLoginView;

  private View actRegisterAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.act_register_mobile = Utils.findRequiredViewAsType(source, R.id.act_register_mobile, "field 'act_register_mobile'", EditText.class);
    target.act_register_code = Utils.findRequiredViewAsType(source, R.id.act_register_code, "field 'act_register_code'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both so that a
    // missing view's error says what needed it.
    view = Utils.findRequiredView(source, R.id.act_register_get_code, "field 'act_register_get_code' and method 'onClick'");
    target.act_register_get_code = Utils.castView(view, R.id.act_register_get_code, "field 'act_register_get_code'", TextView.class);
    actRegisterGetCodeView = view;
    // Every listener passes the clicked view on, so onClick must tell the four views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_register_pwd = Utils.findRequiredViewAsType(source, R.id.act_register_pwd, "field 'act_register_pwd'", EditText.class);
    target.act_register_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_register_once_pwd, "field 'act_register_once_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_register_confirm, "method 'onClick'");
    actRegisterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_go_login, "method 'onClick'");
    actRegisterGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_agreement, "method 'onClick'");
    actRegisterAgreementView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call fails at the check above rather than
    // reaching the views that were already set to null below.
    this.target = null;

    target.act_register_mobile = null;
    target.act_register_code = null;
    target.act_register_get_code = null;
    target.act_register_pwd = null;
    target.act_register_once_pwd = null;

    // Listeners are removed through the references kept here, because the confirm, go-login and
    // agreement views have no field on the activity.
    actRegisterGetCodeView.setOnClickListener(null);
    actRegisterGetCodeView = null;
    actRegisterConfirmView.setOnClickListener(null);
    actRegisterConfirmView = null;
    actRegisterGoLoginView.setOnClickListener(null);
    actRegisterGoLoginView = null;
    actRegisterAgreementView.setOnClickListener(null);
    actRegisterAgreementView = null;
  }
}
