/*
 * Binds the payment-password screen to its layout by finding three input fields by id and sending
 * confirm-button clicks to the activity's onClick through a debouncing listener. unbind nulls the
 * fields and removes the listener, and it throws if called a second time.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class UpdatePaymentPwActivity_ViewBinding implements Unbinder {
  private UpdatePaymentPwActivity target;

  /**
   * Keeps the confirm view so that unbind can remove its listener.
   */
  private View view2131690292;

  @UiThread
  public UpdatePaymentPwActivity_ViewBinding(UpdatePaymentPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePaymentPwActivity_ViewBinding(final UpdatePaymentPwActivity target, View source) {
    this.target = target;

    View view;
    target.mUpdateLoginPwdEdOldPwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_old_pwd, "field 'mUpdateLoginPwdEdOldPwd'", EditText.class);
    target.mUpdateLoginPwdEdNewPwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_new_old, "field 'mUpdateLoginPwdEdNewPwd'", EditText.class);
    target.mUpdateLoginPwdEdOncePwd = Utils.findRequiredViewAsType(source, R.id.act_update_login_pwd_once_pwd, "field 'mUpdateLoginPwdEdOncePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_update_login_pwd_confirm, "method 'onClick'");
    view2131690292 = view;
    // The debouncing listener ignores further clicks until its posted runnable enables them again,
    // so a rapid double tap submits once.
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
    UpdatePaymentPwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateLoginPwdEdOldPwd = null;
    target.mUpdateLoginPwdEdNewPwd = null;
    target.mUpdateLoginPwdEdOncePwd = null;

    // Removing the listener releases the listener's captured reference to the activity.
    view2131690292.setOnClickListener(null);
    view2131690292 = null;
  }
}
