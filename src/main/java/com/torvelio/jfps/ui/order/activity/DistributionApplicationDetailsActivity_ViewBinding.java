/*
 * Binds DistributionApplicationDetailsActivity's four header TextViews and its process
 * RecyclerView to their layout ids, and releases them in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches the given root. All five
 * lookups go through findRequiredViewAsType, with each field's name as the description it reports.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class DistributionApplicationDetailsActivity_ViewBinding implements Unbinder {
  private DistributionApplicationDetailsActivity target;

  @UiThread
  public DistributionApplicationDetailsActivity_ViewBinding(
      DistributionApplicationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionApplicationDetailsActivity_ViewBinding(
      DistributionApplicationDetailsActivity target, View source) {
    // target is kept so unbind can reach the same activity later.
    this.target = target;

    target.applicationDetailsOrderSnTv = Utils.findRequiredViewAsType(source, R.id.application_details_order_sn_tv, "field 'applicationDetailsOrderSnTv'", TextView.class);
    target.applicationDetailsShopNameTv = Utils.findRequiredViewAsType(source, R.id.application_details_shop_name_tv, "field 'applicationDetailsShopNameTv'", TextView.class);
    target.applicationDetailsOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.application_details_order_price_tv, "field 'applicationDetailsOrderPriceTv'", TextView.class);
    target.application_details_found_type_tv = Utils.findRequiredViewAsType(source, R.id.application_details_found_type_tv, "field 'application_details_found_type_tv'", TextView.class);
    target.apply_refund_listview = Utils.findRequiredViewAsType(source, R.id.apply_refund_listview, "field 'apply_refund_listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionApplicationDetailsActivity target = this.target;
    // A second unbind throws, since the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once the bindings are
    // released.
    target.applicationDetailsOrderSnTv = null;
    target.applicationDetailsShopNameTv = null;
    target.applicationDetailsOrderPriceTv = null;
    target.application_details_found_type_tv = null;
    target.apply_refund_listview = null;
  }
}
