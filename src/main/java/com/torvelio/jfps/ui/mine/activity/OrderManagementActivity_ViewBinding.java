/*
 * Connects OrderManagementActivity to its layout. Two check boxes and the title-bar back view send
 * clicks to onViewClicked, and the check boxes and the view pager are stored in the activity's
 * fields. unbind clears those fields and listeners and throws if it is called a second time.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.lbanners.viewpager.CustomViewPager;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  private View orderMessageDistributionView;

  private View orderMessageCourierView;

  private View titleBarBackView;

  @UiThread
  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagementActivity_ViewBinding(final OrderManagementActivity target, View source) {
    this.target = target;

    View view;
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked sees
    // the new state. When the debounce drops the call, the toggle still happens.
    view = Utils.findRequiredView(source, R.id.order_message_distribution, "field 'orderMessageDistribution' and method 'onViewClicked'");
    target.orderMessageDistribution = Utils.castView(view, R.id.order_message_distribution, "field 'orderMessageDistribution'", CheckBox.class);
    orderMessageDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_message_Courier, "field 'orderMessageCourier' and method 'onViewClicked'");
    target.orderMessageCourier = Utils.castView(view, R.id.order_message_Courier, "field 'orderMessageCourier'", CheckBox.class);
    orderMessageCourierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is only looked up and gets no listener, so unbind clears this field but has no
    // view of its own to detach.
    target.actOrderListVp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'actOrderListVp'", CustomViewPager.class);
    // Back is found in the same root; if the layout lacks title_bar_back, the constructor throws.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderMessageDistribution = null;
    target.orderMessageCourier = null;
    target.actOrderListVp = null;

    // Listeners are removed from the views stored here, which stay alive with the layout after the
    // activity's fields are nulled.
    orderMessageDistributionView.setOnClickListener(null);
    orderMessageDistributionView = null;
    orderMessageCourierView.setOnClickListener(null);
    orderMessageCourierView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
