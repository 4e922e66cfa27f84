/*
 * Binds DistributionForRefundActivity's five form views and sends clicks on the submit button and
 * on the reason row to its onViewClicked. Both listeners are DebouncingOnClickListener, which
 * ignores rapid repeat clicks. The two clickable views are kept in fields so unbind can remove
 * their listeners as well as clearing the bound fields.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class DistributionForRefundActivity_ViewBinding implements Unbinder {
  private DistributionForRefundActivity target;

  /**
   * The submit button, kept so unbind can detach its click listener.
   */
  private View view2131690385;

  /**
   * The reason row, kept for the same purpose.
   */
  private View view2131690382;

  @UiThread
  public DistributionForRefundActivity_ViewBinding(DistributionForRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionForRefundActivity_ViewBinding(final DistributionForRefundActivity target,
      View source) {
    this.target = target;

    View view;
    target.applyRefundShopNameTv = Utils.findRequiredViewAsType(source, R.id.apply_refund_shop_name_tv, "field 'applyRefundShopNameTv'", TextView.class);
    target.applyRefundOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.apply_refund_order_price_tv, "field 'applyRefundOrderPriceTv'", TextView.class);
    target.applyRefundOederSnTv = Utils.findRequiredViewAsType(source, R.id.apply_refund_oeder_sn_tv, "field 'applyRefundOederSnTv'", TextView.class);
    target.apply_refund_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_refund_reason_tv, "field 'apply_refund_reason_tv'", TextView.class);
    target.apply_refund_remark_tv = Utils.findRequiredViewAsType(source, R.id.apply_refund_remark_tv, "field 'apply_refund_remark_tv'", EditText.class);
    // findRequiredView expects this id in the layout. The description names the method that needs
    // the view.
    view = Utils.findRequiredView(source, R.id.mTake_Out_Evaluation_Button, "method 'onViewClicked'");
    view2131690385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which tells the two views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_For_Refund_Why, "method 'onViewClicked'");
    view2131690382 = view;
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
    DistributionForRefundActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRefundShopNameTv = null;
    target.applyRefundOrderPriceTv = null;
    target.applyRefundOederSnTv = null;
    target.apply_refund_reason_tv = null;
    target.apply_refund_remark_tv = null;

    // Removing the listeners ends the views' links to the activity, since each listener captured
    // target.
    view2131690385.setOnClickListener(null);
    view2131690385 = null;
    view2131690382.setOnClickListener(null);
    view2131690382 = null;
  }
}
