/*
 * Butter Knife view binding for TaskListDetailsActivity. The constructor looks up each required
 * view under a root by resource id, checks its type and assigns it to a field of the activity.
 * Four views get a debounced click listener that forwards to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root, so the activity's content
 * view must already be set or the required lookups throw. unbind can run once: it nulls the
 * activity's fields, removes the four listeners and drops its own references, and a second call
 * throws IllegalStateException.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class TaskListDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Set in the constructor and nulled by unbind, which then uses
   * the null as its "already unbound" marker.
   */
  private TaskListDetailsActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners; two of them also
   * back activity fields, the other two are bound for clicks only.
   */
  private View phoneOneView;
  private View phoneTwoView;
  private View titleBarBackView;
  private View shopNameLinView;

  @UiThread
  public TaskListDetailsActivity_ViewBinding(TaskListDetailsActivity target) {
    // Uses the whole window as the lookup root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListDetailsActivity_ViewBinding(final TaskListDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.itemTaskListTime = Utils.findRequiredViewAsType(source, R.id.item_task_list_time, "field 'itemTaskListTime'", TextView.class);
    target.itemTaskListPrice = Utils.findRequiredViewAsType(source, R.id.item_task_list_price, "field 'itemTaskListPrice'", TextView.class);
    target.itemTaskListPickGood = Utils.findRequiredViewAsType(source, R.id.item_task_list_pick_good, "field 'itemTaskListPickGood'", TextView.class);
    target.itemTaskListPickShopName = Utils.findRequiredViewAsType(source, R.id.item_task_list_pick_shop_name, "field 'itemTaskListPickShopName'", TextView.class);
    target.itemTaskListPickShopAddress = Utils.findRequiredViewAsType(source, R.id.item_task_list_pick_shop_address, "field 'itemTaskListPickShopAddress'", TextView.class);
    // Found as a plain View first because the same view is needed both for the field cast below
    // and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.item_task_list_phone_one, "field 'itemTaskListPhoneOne' and method 'onViewClicked'");
    target.itemTaskListPhoneOne = Utils.castView(view, R.id.item_task_list_phone_one, "field 'itemTaskListPhoneOne'", ImageView.class);
    // Remembered so unbind can detach the listener, which captures target.
    phoneOneView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat taps, so a quick double tap
    // normally triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the activity must tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.itemTaskListSendGood = Utils.findRequiredViewAsType(source, R.id.item_task_list_send_good, "field 'itemTaskListSendGood'", TextView.class);
    target.itemTaskListSendAddress = Utils.findRequiredViewAsType(source, R.id.item_task_list_send_address, "field 'itemTaskListSendAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_task_list_phone_two, "field 'itemTaskListPhoneTwo' and method 'onViewClicked'");
    target.itemTaskListPhoneTwo = Utils.castView(view, R.id.item_task_list_phone_two, "field 'itemTaskListPhoneTwo'", ImageView.class);
    phoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actRiderDetailsShopName = Utils.findRequiredViewAsType(source, R.id.act_rider_details_shop_name, "field 'actRiderDetailsShopName'", TextView.class);
    target.actPersonOrderDetailsRv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'actPersonOrderDetailsRv'", RecyclerView.class);
    target.actRiderDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.act_rider_details_goods_price, "field 'actRiderDetailsGoodsPrice'", TextView.class);
    target.actRiderDetailsFreight = Utils.findRequiredViewAsType(source, R.id.act_rider_details_freight, "field 'actRiderDetailsFreight'", TextView.class);
    target.actRiderDetailsCounp = Utils.findRequiredViewAsType(source, R.id.act_rider_details_counp, "field 'actRiderDetailsCounp'", TextView.class);
    target.actRiderDetailsTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.act_rider_details_total_price_title, "field 'actRiderDetailsTotalPriceTitle'", TextView.class);
    target.actRiderDetailsTotalPrice = Utils.findRequiredViewAsType(source, R.id.act_rider_details_total_price, "field 'actRiderDetailsTotalPrice'", TextView.class);
    target.actRiderDetailsPayType = Utils.findRequiredViewAsType(source, R.id.act_rider_details_pay_type, "field 'actRiderDetailsPayType'", TextView.class);
    target.actRiderDetailsMemos = Utils.findRequiredViewAsType(source, R.id.act_rider_details_memos, "field 'actRiderDetailsMemos'", TextView.class);
    target.actRiderDetailsOrderSn = Utils.findRequiredViewAsType(source, R.id.act_rider_details_order_sn, "field 'actRiderDetailsOrderSn'", TextView.class);
    target.actRiderDetailsPayTime = Utils.findRequiredViewAsType(source, R.id.act_rider_details_pay_time, "field 'actRiderDetailsPayTime'", TextView.class);
    target.actRiderDetailsPayMethod = Utils.findRequiredViewAsType(source, R.id.act_rider_details_pay_method, "field 'actRiderDetailsPayMethod'", TextView.class);
    target.actRiderDetailsButtonOne = Utils.findRequiredViewAsType(source, R.id.act_rider_details_button_one, "field 'actRiderDetailsButtonOne'", TextView.class);
    target.actRiderDetailsButtonTwo = Utils.findRequiredViewAsType(source, R.id.act_rider_details_button_two, "field 'actRiderDetailsButtonTwo'", TextView.class);
    // Only field typed as a LinearLayout; the others are TextView, ImageView or RecyclerView.
    target.act_rider_details_Lin = Utils.findRequiredViewAsType(source, R.id.act_rider_details_Lin, "field 'act_rider_details_Lin'", LinearLayout.class);
    // Back button and shop-name row are bound for clicks only and get no activity field.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_rider_details_shop_name_Lin, "method 'onViewClicked'");
    shopNameLinView = view;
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
    TaskListDetailsActivity target = this.target;
    // Guards against a second unbind, since this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder is marked unbound even if a later step throws.
    this.target = null;

    // Nulls each bound field so the activity stops referencing views that belong to a torn-down
    // layout.
    target.titleBarTitle = null;
    target.itemTaskListTime = null;
    target.itemTaskListPrice = null;
    target.itemTaskListPickGood = null;
    target.itemTaskListPickShopName = null;
    target.itemTaskListPickShopAddress = null;
    target.itemTaskListPhoneOne = null;
    target.itemTaskListSendGood = null;
    target.itemTaskListSendAddress = null;
    target.itemTaskListPhoneTwo = null;
    target.actRiderDetailsShopName = null;
    target.actPersonOrderDetailsRv = null;
    target.actRiderDetailsGoodsPrice = null;
    target.actRiderDetailsFreight = null;
    target.actRiderDetailsCounp = null;
    target.actRiderDetailsTotalPriceTitle = null;
    target.actRiderDetailsTotalPrice = null;
    target.actRiderDetailsPayType = null;
    target.actRiderDetailsMemos = null;
    target.actRiderDetailsOrderSn = null;
    target.actRiderDetailsPayTime = null;
    target.actRiderDetailsPayMethod = null;
    target.actRiderDetailsButtonOne = null;
    target.actRiderDetailsButtonTwo = null;
    target.act_rider_details_Lin = null;

    // Removing the listeners drops the anonymous classes that hold target; the views are then
    // dropped from this binder.
    phoneOneView.setOnClickListener(null);
    phoneOneView = null;
    phoneTwoView.setOnClickListener(null);
    phoneTwoView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    shopNameLinView.setOnClickListener(null);
    shopNameLinView = null;
  }
}
