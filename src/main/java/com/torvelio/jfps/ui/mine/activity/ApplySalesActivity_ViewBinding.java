/*
 * Connects ApplySalesActivity's eight annotated fields to required views of the given type found
 * in a source view, and routes clicks on the submit view to onViewClicked through a debouncing
 * listener. The submit view has no field of its own, so it is held in submitView only to let
 * unbind remove its listener. unbind clears every bound field and then refuses any second call.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplySalesActivity_ViewBinding implements Unbinder {
  private ApplySalesActivity target;

  private View submitView;

  @UiThread
  public ApplySalesActivity_ViewBinding(ApplySalesActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySalesActivity_ViewBinding(final ApplySalesActivity target, View source) {
    this.target = target;

    target.actApplySaleShopName = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_shop_name, "field 'actApplySaleShopName'", TextView.class);
    target.actApplySaleRv = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_rv, "field 'actApplySaleRv'", RecyclerView.class);
    target.actApplySaleNumber = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_number, "field 'actApplySaleNumber'", TextView.class);
    target.actApplySaleTotalPrice = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_total_price, "field 'actApplySaleTotalPrice'", TextView.class);
    target.actApplySaleRefundAmountPrice = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_refund_amount_price, "field 'actApplySaleRefundAmountPrice'", TextView.class);
    target.actApplySaleInfo = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_info, "field 'actApplySaleInfo'", TextView.class);
    target.actApplySaleBuyerMessage = Utils.findRequiredViewAsType(source, R.id.act_apply_sale_buyer_message, "field 'actApplySaleBuyerMessage'", EditText.class);
    target.viewPhotoPickerGv = Utils.findRequiredViewAsType(source, R.id.view_photo_picker_gv, "field 'viewPhotoPickerGv'", RecyclerView.class);
    View view;
    // This view is looked up only as a click source, so the lookup message names the method rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.act_apply_sale_submit, "method 'onViewClicked'");
    submitView = view;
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
    ApplySalesActivity target = this.target;
    // Throws when already unbound, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actApplySaleShopName = null;
    target.actApplySaleRv = null;
    target.actApplySaleNumber = null;
    target.actApplySaleTotalPrice = null;
    target.actApplySaleRefundAmountPrice = null;
    target.actApplySaleInfo = null;
    target.actApplySaleBuyerMessage = null;
    target.viewPhotoPickerGv = null;

    // Removing the listener stops a later click from reaching the cleared activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
