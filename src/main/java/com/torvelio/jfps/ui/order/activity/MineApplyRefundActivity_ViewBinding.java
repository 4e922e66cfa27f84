/*
 * Wires MineApplyRefundActivity's annotated fields to views looked up by id in the source view and
 * routes clicks on the goods-state row, the reason row and the submit view to onViewClicked. The
 * single-argument constructor uses the activity window's decor view as the source. unbind nulls
 * every field and detaches the three listeners; it may run only once, since a second call finds
 * target null and throws IllegalStateException.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.GridViewScroll;

public class MineApplyRefundActivity_ViewBinding implements Unbinder {
    private MineApplyRefundActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view2131689734;
    private View view2131689736;
    private View view2131689742;

    @UiThread
    public MineApplyRefundActivity_ViewBinding(MineApplyRefundActivity target) {
        // Uses the whole window content as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineApplyRefundActivity_ViewBinding(final MineApplyRefundActivity target, View source) {
        this.target = target;

        target.refundCommodityPictureIv = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_img, "field 'refundCommodityPictureIv'", ImageView.class);
        target.refundCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_title, "field 'refundCommodityNameTv'", TextView.class);
        target.frg_person_order_rv_item_price_lin = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_price_lin, "field 'frg_person_order_rv_item_price_lin'", LinearLayout.class);
        // Reused for each clickable lookup: found as a plain view first, then cast into the field
        // when one exists.
        View view;
        view = Utils.findRequiredView(source, R.id.state_of_goods_ll, "field 'stateOfGoodsLl' and method 'onViewClicked'");
        target.stateOfGoodsLl = Utils.castView(view, R.id.state_of_goods_ll, "field 'stateOfGoodsLl'", LinearLayout.class);
        view2131689734 = view;
        // A debouncing listener drops rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reasons_for_refunds_ll, "field 'reasonsForRefundsLl' and method 'onViewClicked'");
        target.reasonsForRefundsLl = Utils.castView(view, R.id.reasons_for_refunds_ll, "field 'reasonsForRefundsLl'", LinearLayout.class);
        view2131689736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRefundVoucherGs = Utils.findRequiredViewAsType(source, R.id.refund_voucher_gs, "field 'mRefundVoucherGs'", GridViewScroll.class);
        target.mStateOfGoodsTv = Utils.findRequiredViewAsType(source, R.id.state_of_goods_tv, "field 'mStateOfGoodsTv'", TextView.class);
        target.mReasonsForRefundsTv = Utils.findRequiredViewAsType(source, R.id.reasons_for_refunds_tv, "field 'mReasonsForRefundsTv'", TextView.class);
        target.mRefundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'mRefundAmountTv'", TextView.class);
        target.mMaxRefundAmountTv = Utils.findRequiredViewAsType(source, R.id.max_refund_amount_tv, "field 'mMaxRefundAmountTv'", TextView.class);
        target.mRefundsEt = Utils.findRequiredViewAsType(source, R.id.refunds_et, "field 'mRefundsEt'", EditText.class);
        // The submit view has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.refund_submission_tv, "method 'onViewClicked'");
        view2131689742 = view;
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
        MineApplyRefundActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refundCommodityPictureIv = null;
        target.refundCommodityNameTv = null;
        target.frg_person_order_rv_item_price_lin = null;
        target.stateOfGoodsLl = null;
        target.reasonsForRefundsLl = null;
        target.mRefundVoucherGs = null;
        target.mStateOfGoodsTv = null;
        target.mReasonsForRefundsTv = null;
        target.mRefundAmountTv = null;
        target.mMaxRefundAmountTv = null;
        target.mRefundsEt = null;

        // Removing the listeners drops the views' references to the activity.
        view2131689734.setOnClickListener(null);
        view2131689734 = null;
        view2131689736.setOnClickListener(null);
        view2131689736 = null;
        view2131689742.setOnClickListener(null);
        view2131689742 = null;
    }

}
