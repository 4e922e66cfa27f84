/*
 * ButterKnife binding for OrderDetailsRiderActivity. The constructor finds the map view and the
 * goods list under the source view and writes them into the activity's fields, and unbind clears
 * those two fields again.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torvelio.jfps.R;

public class OrderDetailsRiderActivity_ViewBinding implements Unbinder {
  private OrderDetailsRiderActivity target;

  @UiThread
  public OrderDetailsRiderActivity_ViewBinding(OrderDetailsRiderActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsRiderActivity_ViewBinding(OrderDetailsRiderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the quoted field in the message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.odr_mapview, "field 'mMapView'", MapView.class);
    target.act_person_order_details_rv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'act_person_order_details_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsRiderActivity target = this.target;
    // unbind works once. A second call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.act_person_order_details_rv = null;
  }
}
