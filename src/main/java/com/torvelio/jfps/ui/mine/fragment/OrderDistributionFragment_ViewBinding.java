/*
 * Assigns OrderDistributionFragment's tab bar and pager from the given layout when constructed and
 * sets both back to null on unbind. Each view is required, so a missing id or a wrong view class
 * fails at construction. A second unbind throws IllegalStateException, since the first call clears
 * the target.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class OrderDistributionFragment_ViewBinding implements Unbinder {
  private OrderDistributionFragment target;

  @UiThread
  public OrderDistributionFragment_ViewBinding(OrderDistributionFragment target, View source) {
    this.target = target;

    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDistributionFragment target = this.target;
    // The null target marks bindings already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
