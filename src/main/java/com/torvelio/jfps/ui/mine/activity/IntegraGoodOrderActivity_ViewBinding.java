/*
 * Connects IntegraGoodOrderActivity's annotated fields and click handler to the inflated layout.
 * The constructor looks up each required view by id and assigns it to the target's field. Three
 * clickable views get debounced listeners that forward to onViewClicked, and their View objects
 * are kept so unbind can detach them. unbind clears every field and listener, and it may run only
 * once.
 */
package com.torvelio.jfps.ui.mine.activity;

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

public class IntegraGoodOrderActivity_ViewBinding implements Unbinder {
    private IntegraGoodOrderActivity target;
    /**
     * These three views are kept only so unbind can remove the click listeners it added.
     */
    private View actIntegralOrderDetailsAddressLinView;
    private View actIntegralImmediatelyChangeView;
    private View actFillOrderAddAddressView;

    @UiThread
    public IntegraGoodOrderActivity_ViewBinding(IntegraGoodOrderActivity target) {
        // For an activity, the bind source is the decor view of its window, so any view in the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegraGoodOrderActivity_ViewBinding(final IntegraGoodOrderActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes the lookup throw, and the quoted field
        // name appears in that error message.
        target.actIntegralOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_name, "field 'actIntegralOrderDetailsName'", TextView.class);
        target.actIntegralOrderDetailsMobile = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_mobile, "field 'actIntegralOrderDetailsMobile'", TextView.class);
        target.actIntegralOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_address, "field 'actIntegralOrderDetailsAddress'", TextView.class);
        target.actIntegralOrderDetailsDefaultImg = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_default_img, "field 'actIntegralOrderDetailsDefaultImg'", ImageView.class);
        // This view is found and cast in two steps because the raw View is also needed to attach
        // the click listener and to store it for unbind.
        View view = Utils.findRequiredView(source, R.id.act_integral_order_details_address_lin, "field 'act_fill_order_address' and method 'onViewClicked'");
        target.act_fill_order_address = Utils.castView(view, R.id.act_integral_order_details_address_lin, "field 'act_fill_order_address'", LinearLayout.class);
        actIntegralOrderDetailsAddressLinView = view;
        // The debounce ignores a second click that arrives before the first has been reset on the
        // main thread, so a quick double tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_fill_order_add_address, "field 'act_fill_order_add_address' and method 'onViewClicked'");
        target.act_fill_order_add_address = Utils.castView(view, R.id.act_fill_order_add_address, "field 'act_fill_order_add_address'", TextView.class);
        actFillOrderAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.actIntegralOrderItemImg = Utils.findRequiredViewAsType(source, R.id.act_integral_order_item_img, "field 'actIntegralOrderItemImg'", ImageView.class);
        target.actIntegralOrderItemTitle = Utils.findRequiredViewAsType(source, R.id.act_integral_order_item_title, "field 'actIntegralOrderItemTitle'", TextView.class);
        target.actIntegralOrderItemNum = Utils.findRequiredViewAsType(source, R.id.act_integral_order_item_num, "field 'actIntegralOrderItemNum'", TextView.class);
        target.actIntegralOrderDetailsIntegral = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_integral, "field 'actIntegralOrderDetailsIntegral'", TextView.class);
        target.actIntegralOrderDetailsNumber = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_number, "field 'actIntegralOrderDetailsNumber'", TextView.class);
        target.actIntegralOrderDetailsFright = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_fright, "field 'actIntegralOrderDetailsFright'", TextView.class);
        target.actOrderTotalIntegral = Utils.findRequiredViewAsType(source, R.id.act_order_total_integral, "field 'actOrderTotalIntegral'", TextView.class);
        target.actIntefralOrderDetailsMemos = Utils.findRequiredViewAsType(source, R.id.act_intefral_order_details_memos, "field 'actIntefralOrderDetailsMemos'", EditText.class);
        target.actIntegralToallRecord = Utils.findRequiredViewAsType(source, R.id.act_integral_toall_record, "field 'actIntegralToallRecord'", TextView.class);

        // The same pattern on the exchange button limits a double tap to a single confirmOrder
        // request.
        view = Utils.findRequiredView(source, R.id.act_integral_immediately_change, "field 'actIntegralImmediatelyChange' and method 'onViewClicked'");
        target.actIntegralImmediatelyChange = Utils.castView(view, R.id.act_integral_immediately_change, "field 'actIntegralImmediatelyChange'", TextView.class);
        actIntegralImmediatelyChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Takes the target and clears it before any other work, so a second call finds null and throws
     * instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntegraGoodOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.actIntegralOrderDetailsName = null;
        target.actIntegralOrderDetailsMobile = null;
        target.actIntegralOrderDetailsAddress = null;
        target.actIntegralOrderDetailsDefaultImg = null;
        target.act_fill_order_address = null;
        target.act_fill_order_add_address = null;
        target.actIntegralOrderItemImg = null;
        target.actIntegralOrderItemTitle = null;
        target.actIntegralOrderItemNum = null;
        target.actIntegralOrderDetailsIntegral = null;
        target.actIntegralOrderDetailsNumber = null;
        target.actIntegralOrderDetailsFright = null;
        target.actOrderTotalIntegral = null;
        target.actIntefralOrderDetailsMemos = null;
        target.actIntegralToallRecord = null;
        target.actIntegralImmediatelyChange = null;

        // Removing the listeners drops the inner classes' references to the target from the views.
        actIntegralOrderDetailsAddressLinView.setOnClickListener(null);
        actIntegralOrderDetailsAddressLinView = null;
        actIntegralImmediatelyChangeView.setOnClickListener(null);
        actIntegralImmediatelyChangeView = null;
        actFillOrderAddAddressView.setOnClickListener(null);
        actFillOrderAddAddressView = null;
    }
}
