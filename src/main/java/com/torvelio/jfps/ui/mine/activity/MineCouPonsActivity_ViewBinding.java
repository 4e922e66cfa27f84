/*
 * Binds MineCouPonsActivity's tab layout and view pager by id and sets both back to null on
 * unbind. initTabViewPager and setCouponNumber both read these fields, so they depend on this
 * binding having run. The one-argument form looks the views up under the window's decor view.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MineCouPonsActivity_ViewBinding implements Unbinder {
  private MineCouPonsActivity target;

  @UiThread
  public MineCouPonsActivity_ViewBinding(MineCouPonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouPonsActivity_ViewBinding(MineCouPonsActivity target, View source) {
    this.target = target;

    target.coupons_tablayout = Utils.findRequiredViewAsType(source, R.id.coupons_tablayout, "field 'coupons_tablayout'", SlidingTabLayout.class);
    target.coupons_viewpager = Utils.findRequiredViewAsType(source, R.id.coupons_viewpager, "field 'coupons_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouPonsActivity target = this.target;
    // Throws on a second unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coupons_tablayout = null;
    target.coupons_viewpager = null;
  }
}
