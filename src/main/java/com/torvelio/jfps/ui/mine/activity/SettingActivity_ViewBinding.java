/*
 * Binds SettingActivity. The pay-password state text and the update-password view are stored in
 * activity fields. Five views (update password, pay-password management, feedback, about and
 * logout) send debounced clicks to one onClick. Each of these views is also kept here, so unbind
 * can detach its listener after nulling the activity's two fields; a second unbind throws.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View actSettingUpdatePwdView;

  private View actSettingPayPwdManageView;

  private View actSettingFeedbackView;

  private View actSettingAboutView;

  private View actSettingOutLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Display only: it has no listener, so unbind clears the field but has nothing to detach for
    // it.
    target.act_setting_pay_pwd_state = Utils.findRequiredViewAsType(source, R.id.act_setting_pay_pwd_state, "field 'act_setting_pay_pwd_state'", TextView.class);
    // The only clickable view also kept in an activity field; the cast throws if the view at this
    // id is not a TextView.
    view = Utils.findRequiredView(source, R.id.act_setting_update_pwd, "field 'act_setting_update_pwd' and method 'onClick'");
    target.act_setting_update_pwd = Utils.castView(view, R.id.act_setting_update_pwd, "field 'act_setting_update_pwd'", TextView.class);
    actSettingUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four views only take clicks but must still exist in the layout, because
    // findRequiredView throws when an id is absent.
    view = Utils.findRequiredView(source, R.id.act_setting_pay_pwd_manage, "method 'onClick'");
    actSettingPayPwdManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_feedback, "method 'onClick'");
    actSettingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_about, "method 'onClick'");
    actSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_setting_out_login, "method 'onClick'");
    actSettingOutLoginView = view;
    // Logout shares the debounce flag, so a tap that comes before the main thread re-enables it
    // after another bound click is ignored.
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_setting_pay_pwd_state = null;
    target.act_setting_update_pwd = null;

    // Each stored view loses its listener and is dropped, so neither the views nor this binding
    // keep the activity reachable.
    actSettingUpdatePwdView.setOnClickListener(null);
    actSettingUpdatePwdView = null;
    actSettingPayPwdManageView.setOnClickListener(null);
    actSettingPayPwdManageView = null;
    actSettingFeedbackView.setOnClickListener(null);
    actSettingFeedbackView = null;
    actSettingAboutView.setOnClickListener(null);
    actSettingAboutView = null;
    actSettingOutLoginView.setOnClickListener(null);
    actSettingOutLoginView = null;
  }
}
