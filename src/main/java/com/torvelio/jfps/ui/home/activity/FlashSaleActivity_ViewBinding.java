/*
 * Binds FlashSaleActivity's tab strip and view pager fields to the views with ids
 * flash_sale_tablayout and flash_sale_viewpager, and clears both fields again on unbind.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class FlashSaleActivity_ViewBinding implements Unbinder {
  private FlashSaleActivity target;

  @UiThread
  public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
    // The decor view is the window's root, so both ids are searched across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleActivity_ViewBinding(FlashSaleActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.flash_sale_tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.flash_sale_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSaleActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
