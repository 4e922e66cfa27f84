/*
 * Connects RefundAfterDetailsActivity's annotated view fields to the views in its layout, and
 * releases them again. The one-argument constructor uses the activity window's decor view as the
 * root to search. The two-argument constructor looks up each id under the given root and casts the
 * view to the field's type. unbind reverses this by nulling every field, so it must run only once
 * the views are no longer needed, and at most once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BtnLinearLayout;

public class RefundAfterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private RefundAfterDetailsActivity target;

  @UiThread
  public RefundAfterDetailsActivity_ViewBinding(RefundAfterDetailsActivity target) {
    // The decor view is the top of the window's hierarchy, so any id from the activity's content
    // layout can be found under it. The window must already have its content set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundAfterDetailsActivity_ViewBinding(RefundAfterDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here, rather than as a null later on.
    target.actRefundDetailsStatus = Utils.findRequiredViewAsType(source, R.id.act_refund_details_status, "field 'actRefundDetailsStatus'", TextView.class);
    target.actRefundDetailsStatusContent = Utils.findRequiredViewAsType(source, R.id.act_refund_details_status_content, "field 'actRefundDetailsStatusContent'", TextView.class);
    target.actRefundDetailToallPeice = Utils.findRequiredViewAsType(source, R.id.act_refund_detail_toall_peice, "field 'actRefundDetailToallPeice'", TextView.class);
    target.actRefundDetailWhyTv = Utils.findRequiredViewAsType(source, R.id.act_refund_detail_why_tv, "field 'actRefundDetailWhyTv'", TextView.class);
    target.actRefundRvItemImg = Utils.findRequiredViewAsType(source, R.id.act_refund_rv_item_img, "field 'actRefundRvItemImg'", ImageView.class);
    target.actRefundRvItemTitle = Utils.findRequiredViewAsType(source, R.id.act_refund_rv_item_title, "field 'actRefundRvItemTitle'", TextView.class);
    target.actRefundRvItemNum = Utils.findRequiredViewAsType(source, R.id.act_refund_rv_item_num, "field 'actRefundRvItemNum'", TextView.class);
    target.actRefundRvItemPrice = Utils.findRequiredViewAsType(source, R.id.act_refund_rv_item_price, "field 'actRefundRvItemPrice'", TextView.class);
    target.actRefundDetailsContent = Utils.findRequiredViewAsType(source, R.id.act_refund_details_content, "field 'actRefundDetailsContent'", TextView.class);
    target.actRefundDetailsPeice = Utils.findRequiredViewAsType(source, R.id.act_refund_details_peice, "field 'actRefundDetailsPeice'", TextView.class);
    target.actRefundDetailsAddTime = Utils.findRequiredViewAsType(source, R.id.act_refund_details_add_time, "field 'actRefundDetailsAddTime'", TextView.class);
    target.actRefundDetailsPaySn = Utils.findRequiredViewAsType(source, R.id.act_refund_details_pay_sn, "field 'actRefundDetailsPaySn'", TextView.class);
    target.act_refund_of_lin = Utils.findRequiredViewAsType(source, R.id.act_refund_of_lin, "field 'act_refund_of_lin'", LinearLayout.class);
    target.act_refund_after_cancel = Utils.findRequiredViewAsType(source, R.id.act_refund_after_cancel, "field 'act_refund_after_cancel'", BtnLinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefundAfterDetailsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they can be collected
    // after the activity is gone.
    target.actRefundDetailsStatus = null;
    target.actRefundDetailsStatusContent = null;
    target.actRefundDetailToallPeice = null;
    target.actRefundDetailWhyTv = null;
    target.actRefundRvItemImg = null;
    target.actRefundRvItemTitle = null;
    target.actRefundRvItemNum = null;
    target.actRefundRvItemPrice = null;
    target.actRefundDetailsContent = null;
    target.actRefundDetailsPeice = null;
    target.actRefundDetailsAddTime = null;
    target.actRefundDetailsPaySn = null;
    target.act_refund_of_lin = null;
    target.act_refund_after_cancel = null;
  }
}
