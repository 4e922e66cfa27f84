/*
 * Binds the order-filling activity's layout views to fields of the target activity and routes
 * clicks on seven views to its single onViewClicked method, then undoes both in unbind. The
 * one-argument constructor searches from the window's decor view; the two-argument one searches
 * any given root. Every lookup is required: a missing id or a view of the wrong class throws at
 * bind time rather than leaving a null field. The clickable views are also kept in this binder's
 * own fields, so unbind can detach their listeners even where the activity has no field for them.
 * unbind may run only once per binder.
 */
package com.torvelio.jfps.ui.shoppingcart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

/**
 * Implements Butter Knife's Unbinder, so the holder calls unbind when the activity's views should
 * be released.
 */
public class FillinOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared to null in unbind, which treats null as the sign that
     * bindings were already cleared.
     */
    private FillinOrderActivity target;
    /**
     * Each of these seven references exists only so unbind can remove that view's click listener;
     * three of them point to views the activity has no field for.
     */
    private View actFillOrderAddressView;
    private View actRiderDetailsShopNameView;
    private View actFillOrderCounpLinView;
    private View actFillOrderDeliveryTimeLinView;
    private View actFillOrderDetailsAddressLinView;
    private View actFillOrderPayStyleLinView;
    private View actFillOrderImmediatelyChangeView;

    @UiThread
    public FillinOrderActivity_ViewBinding(FillinOrderActivity target) {
        // Uses the decor view as the search root, so the layout must already be set on the window
        // or each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillinOrderActivity_ViewBinding(final FillinOrderActivity target, View source) {
        // Kept so unbind can null the same fields it fills here.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not that class; the quoted text is used only in that error message.
        target.actPersonOrderDetailsRv = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_rv, "field 'actPersonOrderDetailsRv'", RecyclerView.class);
        target.actIntegralOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_name, "field 'actIntegralOrderDetailsName'", TextView.class);
        target.actIntegralOrderDetailsMobile = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_mobile, "field 'actIntegralOrderDetailsMobile'", TextView.class);
        target.actIntegralOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_address, "field 'actIntegralOrderDetailsAddress'", TextView.class);
        target.actIntegralOrderDetailsDefaultImg = Utils.findRequiredViewAsType(source, R.id.act_integral_order_details_default_img, "field 'actIntegralOrderDetailsDefaultImg'", ImageView.class);
        //收货地址
        View view = Utils.findRequiredView(source, R.id.act_fill_order_address, "field 'act_fill_order_address' and method 'onViewClicked'");
        // The view is fetched uncast first so the same object can be stored as a field, kept for
        // unbind and given a listener; castView then checks it is a LinearLayout.
        target.act_fill_order_address = Utils.castView(view, R.id.act_fill_order_address, "field 'act_fill_order_address'", LinearLayout.class);
        actFillOrderAddressView = view;
        // Butter Knife's debouncing listener ignores a click that follows another debounced click
        // before the main thread's next posted frame, across all such listeners, so a rapid double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click lands in this one method, which must tell the views apart by
                // p0's id.
                target.onViewClicked(p0);
            }
        });
        target.actFillOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.act_fill_order_delivery_time, "field 'actFillOrderDeliveryTime'", TextView.class);
        target.actFillOrderPayStyle = Utils.findRequiredViewAsType(source, R.id.act_fill_order_pay_style, "field 'actFillOrderPayStyle'", TextView.class);
        //商家店铺名称
        view = Utils.findRequiredView(source, R.id.act_rider_details_shop_name, "field 'actRiderDetailsShopName' and method 'onViewClicked'");
        // This TextView both holds a field on the activity and is clickable, unlike the plain
        // display fields bound with findRequiredViewAsType.
        target.actRiderDetailsShopName = Utils.castView(view, R.id.act_rider_details_shop_name, "field 'actRiderDetailsShopName'", TextView.class);
        actRiderDetailsShopNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actFillOrderCounp = Utils.findRequiredViewAsType(source, R.id.act_fill_order_counp, "field 'actFillOrderCounp'", TextView.class);
        //优惠券
        view = Utils.findRequiredView(source, R.id.act_fill_order_counp_lin, "field 'actFillOrderCounpLin' and method 'onViewClicked'");
        target.actFillOrderCounpLin = Utils.castView(view, R.id.act_fill_order_counp_lin, "field 'actFillOrderCounpLin'", LinearLayout.class);
        actFillOrderCounpLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actFillOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.act_fill_order_goods_price, "field 'actFillOrderGoodsPrice'", TextView.class);
        target.actFillOrderFreight = Utils.findRequiredViewAsType(source, R.id.act_fill_order_freight, "field 'actFillOrderFreight'", TextView.class);
        target.actFillOrderDetailsCounp = Utils.findRequiredViewAsType(source, R.id.act_fill_order_details_counp, "field 'actFillOrderDetailsCounp'", TextView.class);
        target.actFillOrderDetailsCounpLayout = Utils.findRequiredViewAsType(source, R.id.act_fill_order_details_counp_layout, "field 'actFillOrderDetailsCounpLayout'", LinearLayout.class);
        target.actFillOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.act_fill_order_total_price, "field 'actFillOrderTotalPrice'", TextView.class);
        target.actFillUsingIntegral = Utils.findRequiredViewAsType(source, R.id.act_fill_using_integral, "field 'actFillUsingIntegral'", TextView.class);
        target.actFillUsingIntegralCheckbox = Utils.findRequiredViewAsType(source, R.id.act_fill_using_integral_checkbox, "field 'actFillUsingIntegralCheckbox'", CheckBox.class);
        target.actFillUsingIntegralLayout = Utils.findRequiredViewAsType(source, R.id.act_fill_using_integral_layout, "field 'actFillUsingIntegralLayout'", LinearLayout.class);
        target.actFillOrderBuyerMessage = Utils.findRequiredViewAsType(source, R.id.act_fill_order_buyer_message, "field 'actFillOrderBuyerMessage'", EditText.class);
        target.actFillOrderPayToallRecord = Utils.findRequiredViewAsType(source, R.id.act_fill_order_pay_toall_record, "field 'actFillOrderPayToallRecord'", TextView.class);
        target.act_fill_order_add_address = Utils.findRequiredViewAsType(source, R.id.act_fill_order_add_address, "field 'act_fill_order_add_address'", TextView.class);
        // Bound as ImageView; if the layout declares a different view class here, binding fails
        // with the field name in the message.
        target.act_rider_details_order_type = Utils.findRequiredViewAsType(source, R.id.act_rider_details_order_type, "field 'act_rider_details_order_type'", ImageView.class);
        //配送时间
        view = Utils.findRequiredView(source, R.id.act_fill_order_delivery_time_lin, "field 'act_fill_order_delivery_time_lin' and method 'onViewClicked'");
        // Same field-plus-listener pattern as the address row, with the field name keeping its
        // underscores as declared on the activity.
        target.act_fill_order_delivery_time_lin = Utils.castView(view, R.id.act_fill_order_delivery_time_lin, "field 'act_fill_order_delivery_time_lin'", LinearLayout.class);
        actFillOrderDeliveryTimeLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //地址
        view = Utils.findRequiredView(source, R.id.act_fill_order_details_address_lin, "method 'onViewClicked'");
        // No field on the activity for this row; this binder's reference is the only one kept, and
        // only to clear its listener later.
        actFillOrderDetailsAddressLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //支付方式
        view = Utils.findRequiredView(source, R.id.act_fill_order_pay_style_lin, "method 'onViewClicked'");
        // Listener-only binding like the address row above; a missing id still throws because the
        // lookup is required.
        actFillOrderPayStyleLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //立即改变
        view = Utils.findRequiredView(source, R.id.act_fill_order_immediately_change, "method 'onViewClicked'");
        // Last of the seven click bindings; its reference is likewise kept only for unbind.
        actFillOrderImmediatelyChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called on a binder that has not been unbound; the activity's view fields are null
     * afterward, so the activity must not touch them later.
     */
    @Override
    @CallSuper
    public void unbind() {
        FillinOrderActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so the binder no longer holds the activity even if a later
        // step fails.
        this.target = null;

        // Nulls every field this binder set on the activity, in the same set as the constructor,
        // so the activity stops holding the views.
        target.actPersonOrderDetailsRv = null;
        target.actIntegralOrderDetailsName = null;
        target.actIntegralOrderDetailsMobile = null;
        target.actIntegralOrderDetailsAddress = null;
        target.actIntegralOrderDetailsDefaultImg = null;
        target.act_fill_order_address = null;
        target.actFillOrderDeliveryTime = null;
        target.actFillOrderPayStyle = null;
        target.actRiderDetailsShopName = null;
        target.actFillOrderCounp = null;
        target.actFillOrderCounpLin = null;
        target.actFillOrderGoodsPrice = null;
        target.actFillOrderFreight = null;
        target.actFillOrderDetailsCounp = null;
        target.actFillOrderDetailsCounpLayout = null;
        target.actFillOrderTotalPrice = null;
        target.actFillUsingIntegral = null;
        target.actFillUsingIntegralCheckbox = null;
        target.actFillUsingIntegralLayout = null;
        target.actFillOrderBuyerMessage = null;
        target.actFillOrderPayToallRecord = null;
        target.act_fill_order_add_address = null;
        target.act_rider_details_order_type = null;
        target.act_fill_order_delivery_time_lin = null;

        // Each anonymous listener holds the activity, so clearing it removes the view-to-activity
        // link; the view reference is then dropped too.
        actFillOrderAddressView.setOnClickListener(null);
        actFillOrderAddressView = null;
        actRiderDetailsShopNameView.setOnClickListener(null);
        actRiderDetailsShopNameView = null;
        actFillOrderCounpLinView.setOnClickListener(null);
        actFillOrderCounpLinView = null;
        actFillOrderDeliveryTimeLinView.setOnClickListener(null);
        actFillOrderDeliveryTimeLinView = null;
        actFillOrderDetailsAddressLinView.setOnClickListener(null);
        actFillOrderDetailsAddressLinView = null;
        actFillOrderPayStyleLinView.setOnClickListener(null);
        actFillOrderPayStyleLinView = null;
        actFillOrderImmediatelyChangeView.setOnClickListener(null);
        actFillOrderImmediatelyChangeView = null;
    }
}
