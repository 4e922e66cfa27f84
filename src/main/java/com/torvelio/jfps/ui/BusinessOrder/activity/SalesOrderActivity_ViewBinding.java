/*
 * Binds SalesOrderActivity's tab strip and pager fields from its layout and clears them again on
 * unbind.
 */
package com.torvelio.jfps.ui.BusinessOrder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class SalesOrderActivity_ViewBinding implements Unbinder {
  private SalesOrderActivity target;

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderActivity target = this.target;
    // Guards against a second unbind; target is cleared before the two view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
