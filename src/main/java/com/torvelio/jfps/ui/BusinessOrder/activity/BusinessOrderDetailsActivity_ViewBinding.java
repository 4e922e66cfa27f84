/*
 * Connects BusinessOrderDetailsActivity's view fields to the views of its layout and releases them
 * again. A constructor finds each view by resource id under a root view, checks its type and
 * assigns it directly to the activity's package-visible field. unbind later sets all 26 of those
 * fields back to null and drops the activity reference. Binding needs the layout to be in place
 * already, and unbind may be called only once.
 */
package com.torvelio.jfps.ui.BusinessOrder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BtnLinearLayout;

/**
 * Implements Butterknife's Unbinder, so whoever holds this object can release every binding with
 * one call.
 */
public class BusinessOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how a second unbind is detected.
   */
  private BusinessOrderDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content.
   */
  @UiThread
  public BusinessOrderDetailsActivity_ViewBinding(BusinessOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws an exception naming the field when the id is absent under source or
   * the view is not of the given class. A layout change that drops or retypes one of these views
   * therefore fails here, at binding, rather than later.
   */
  @UiThread
  public BusinessOrderDetailsActivity_ViewBinding(BusinessOrderDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field description is used only in that failure message.
    target.act_person_order_details_status = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status, "field 'act_person_order_details_status'", TextView.class);
    target.act_person_order_details_status_content = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status_content, "field 'act_person_order_details_status_content'", TextView.class);
    target.act_person_order_details_name = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_name, "field 'act_person_order_details_name'", TextView.class);
    target.act_person_order_details_mobile = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_mobile, "field 'act_person_order_details_mobile'", TextView.class);
    target.act_person_order_details_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_address, "field 'act_person_order_details_address'", TextView.class);
    target.act_person_order_details_memos = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_memos, "field 'act_person_order_details_memos'", TextView.class);
    target.act_person_order_details_person_mobile = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_person_mobile, "field 'act_person_order_details_person_mobile'", TextView.class);
    // The goods list is bound as a RecyclerView; the activity attaches its layout manager and
    // adapter afterwards in initGoodsList.
    target.act_person_order_details_rv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'act_person_order_details_rv'", RecyclerView.class);
    target.act_person_order_details_freight = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_freight, "field 'act_person_order_details_freight'", TextView.class);
    target.act_person_order_details_counp = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_counp, "field 'act_person_order_details_counp'", TextView.class);
    target.act_person_order_details_goods_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_goods_price, "field 'act_person_order_details_goods_price'", TextView.class);
    target.act_person_order_details_total_price = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_total_price, "field 'act_person_order_details_total_price'", TextView.class);
    target.act_person_order_details_order_sn = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_order_sn, "field 'act_person_order_details_order_sn'", TextView.class);
    target.act_person_order_details_pay_method = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_method, "field 'act_person_order_details_pay_method'", TextView.class);
    target.act_person_order_details_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_time, "field 'act_person_order_details_time'", TextView.class);
    target.act_person_order_details_delivery_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_delivery_time, "field 'act_person_order_details_delivery_time'", TextView.class);
    target.act_person_order_details_pay_type = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_type, "field 'act_person_order_details_pay_type'", TextView.class);
    target.act_person_order_details_pay_time = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_pay_time, "field 'act_person_order_details_pay_time'", TextView.class);
    target.act_person_order_details_store_name = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_store_name, "field 'act_person_order_details_store_name'", TextView.class);
    target.act_person_order_details_shop_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_shop_address, "field 'act_person_order_details_shop_address'", TextView.class);
    target.act_person_order_details_shop_phone = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_shop_phone, "field 'act_person_order_details_shop_phone'", TextView.class);
    target.act_person_order_details_check_route = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_check_route, "field 'act_person_order_details_check_route'", TextView.class);
    // Bound as the custom BtnLinearLayout so the activity can add buttons and a click listener to
    // it.
    target.act_order_item_btn_ll = Utils.findRequiredViewAsType(source, R.id.act_order_item_btn_ll, "field 'act_order_item_btn_ll'", BtnLinearLayout.class);
    // The three rider views are bound last, though they are declared first in the activity; the
    // order is irrelevant because every lookup is independent.
    target.act_order_details_rider_img = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_img, "field 'act_order_details_rider_img'", ImageView.class);
    target.act_order_details_rider_name = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_name, "field 'act_order_details_rider_name'", TextView.class);
    target.act_order_details_rider_phone = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_phone, "field 'act_order_details_rider_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding object no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulling each view field lets the views be collected along with the window; activity code
    // that touches them after unbind will see null.
    target.act_person_order_details_status = null;
    target.act_person_order_details_status_content = null;
    target.act_person_order_details_name = null;
    target.act_person_order_details_mobile = null;
    target.act_person_order_details_address = null;
    target.act_person_order_details_memos = null;
    target.act_person_order_details_person_mobile = null;
    target.act_person_order_details_rv = null;
    target.act_person_order_details_freight = null;
    target.act_person_order_details_counp = null;
    target.act_person_order_details_goods_price = null;
    target.act_person_order_details_total_price = null;
    target.act_person_order_details_order_sn = null;
    target.act_person_order_details_pay_method = null;
    target.act_person_order_details_time = null;
    target.act_person_order_details_delivery_time = null;
    target.act_person_order_details_pay_type = null;
    target.act_person_order_details_pay_time = null;
    target.act_person_order_details_store_name = null;
    target.act_person_order_details_shop_address = null;
    target.act_person_order_details_shop_phone = null;
    target.act_person_order_details_check_route = null;
    target.act_order_item_btn_ll = null;
    target.act_order_details_rider_img = null;
    target.act_order_details_rider_name = null;
    target.act_order_details_rider_phone = null;
  }
}
