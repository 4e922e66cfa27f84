/*
 * Connects the login-password screen to its layout by finding four fields by id and sending clicks
 * on the confirm button to the activity's onClick through a debouncing listener. unbind reverses
 * both steps: it nulls the fields and removes the listener. It may be called only once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class UpdateLoginPwdActivity_ViewBinding implements Unbinder {
  private UpdateLoginPwdActivity target;

  /**
   * Keeps the confirm view so that unbind can remove its listener.
   */
  private View view2131690292;

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(UpdateLoginPwdActivity target) {
    // The search starts from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLoginPwdActivity_ViewBinding(final UpdateLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.act_update_login_pwd_old_pwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_old_pwd, "field 'act_update_login_pwd_old_pwd'", EditText.class);
    target.act_update_login_pwd_new_old = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_new_old, "field 'act_update_login_pwd_new_old'", EditText.class);
    target.act_update_login_pwd_once_pwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_once_pwd, "field 'act_update_login_pwd_once_pwd'", EditText.class);
    target.act_update_login_pwd_old_pwd_lin = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_old_pwd_lin, "field 'act_update_login_pwd_old_pwd_lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_update_login_pwd_confirm, "method 'onClick'");
    view2131690292 = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable it posts enables
    // them again, so a fast double tap reaches onClick once instead of submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onClick switches on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLoginPwdActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_update_login_pwd_old_pwd = null;
    target.act_update_login_pwd_new_old = null;
    target.act_update_login_pwd_once_pwd = null;
    target.act_update_login_pwd_old_pwd_lin = null;

    // Removing the listener drops the listener's reference to the activity, which the anonymous
    // class captured as a final parameter.
    view2131690292.setOnClickListener(null);
    view2131690292 = null;
  }
}
