/*
 * Binds SettingPaymentPwdActivity's two password fields, its prompt text and its confirm button to
 * views found under a given root. It also routes the button's clicks to the activity's onClick
 * through a debouncing listener. unbind undoes each of these steps and can succeed only once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class SettingPaymentPwdActivity_ViewBinding implements Unbinder {
  private SettingPaymentPwdActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131690181;

  @UiThread
  public SettingPaymentPwdActivity_ViewBinding(SettingPaymentPwdActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPaymentPwdActivity_ViewBinding(final SettingPaymentPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here; the quoted text names the member in
    // that error.
    target.act_setting_payment_pwd_one = Utils.findRequiredViewAsType(source, R.id.act_setting_payment_pwd_one, "field 'act_setting_payment_pwd_one'", EditText.class);
    target.act_setting_payment_pwd_two = Utils.findRequiredViewAsType(source, R.id.act_setting_payment_pwd_two, "field 'act_setting_payment_pwd_two'", EditText.class);
    target.setting_nickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'setting_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_setting_payment_pwd_confirm, "method 'onClick'");
    view2131690181 = view;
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
    SettingPaymentPwdActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_setting_payment_pwd_one = null;
    target.act_setting_payment_pwd_two = null;
    target.setting_nickname = null;

    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
