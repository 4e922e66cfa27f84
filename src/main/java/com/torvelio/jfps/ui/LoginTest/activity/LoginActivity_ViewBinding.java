/*
 * Binds LoginActivity's SlidingTabLayout and ViewPager, and sends clicks on the two login views,
 * act_login_wx and act_login_qq, to the activity's onClick. unbind nulls both fields and removes
 * both listeners. A missing id or a wrong view type throws during construction.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View actLoginWxView;

  private View actLoginQqView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The tab layout and pager are bound as fields only; this class does not connect them to each
    // other.
    target.act_login_tab_layout = Utils.findRequiredViewAsType(source, R.id.act_login_tab_layout, "field 'act_login_tab_layout'", SlidingTabLayout.class);
    target.act_login_vp = Utils.findRequiredViewAsType(source, R.id.act_login_vp, "field 'act_login_vp'", ViewPager.class);
    // Both click targets call onClick, not onViewClicked, and the activity tells them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.act_login_wx, "method 'onClick'");
    actLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_qq, "method 'onClick'");
    actLoginQqView = view;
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
    // Throws if already unbound. Otherwise it clears the fields and listeners so the views stop
    // referencing the activity.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_login_tab_layout = null;
    target.act_login_vp = null;

    actLoginWxView.setOnClickListener(null);
    actLoginWxView = null;
    actLoginQqView.setOnClickListener(null);
    actLoginQqView = null;
  }
}
