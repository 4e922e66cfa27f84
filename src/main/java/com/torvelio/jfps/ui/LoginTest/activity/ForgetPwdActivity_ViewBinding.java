/*
 * Wires ForgetPwdActivity's annotated fields and click handler to its layout. The constructor
 * finds the mobile, code, get-code and two password views under the source view, casts each one
 * and stores it on the target. It hooks debouncing click listeners on the get-code and confirm
 * views, both routed to target.onClick. unbind clears the fields and listeners and fails if called
 * twice.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as spent.
   */
  private ForgetPwdActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131689920;

  private View view2131689924;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.act_forget_pwd_mobile = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_mobile, "field 'act_forget_pwd_mobile'", EditText.class);
    target.act_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_code, "field 'act_forget_pwd_code'", EditText.class);
    // The get-code view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code' and method 'onClick'");
    target.act_forget_pwd_get_code = Utils.castView(view, R.id.act_forget_pwd_get_code, "field 'act_forget_pwd_get_code'", TextView.class);
    view2131689920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_pwd, "field 'act_forget_pwd_pwd'", EditText.class);
    target.act_forget_pwd_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_forget_pwd_once_pwd, "field 'act_forget_pwd_once_pwd'", EditText.class);
    // The confirm button is bound only for clicks, with no matching field.
    view = Utils.findRequiredView(source, R.id.act_forget_pwd_confirm, "method 'onClick'");
    view2131689924 = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_forget_pwd_mobile = null;
    target.act_forget_pwd_code = null;
    target.act_forget_pwd_get_code = null;
    target.act_forget_pwd_pwd = null;
    target.act_forget_pwd_once_pwd = null;

    // Removing the listeners drops their references to the activity.
    view2131689920.setOnClickListener(null);
    view2131689920 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
  }
}
