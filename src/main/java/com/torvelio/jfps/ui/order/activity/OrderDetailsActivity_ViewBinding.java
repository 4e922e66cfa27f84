/*
 * Binds and unbinds the view fields of OrderDetailsActivity, implementing ButterKnife's Unbinder.
 * A constructor looks up each id under a root view, checks the view's class and assigns it to the
 * matching field of the activity. unbind later sets every one of those fields back to null and
 * forgets the activity, and because it throws once target is null, it can run only once for each
 * binding.
 */
package com.torvelio.jfps.ui.order.activity;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value means the bindings are
     * already cleared.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Uses the activity window's decor view as the search root, so each id is looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // The activity is kept first so that unbind can reach its fields later.
        this.target = target;

        // findRequiredViewAsType throws an exception that names the quoted field if the id is not
        // found under source or the view is not of the given class, so every one of these ids must
        // exist in the layout with a matching type.
        target.act_person_order_details_status = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status, "field 'act_person_order_details_status'", TextView.class);
        target.act_person_order_details_status_content = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_status_content, "field 'act_person_order_details_status_content'", TextView.class);
        target.act_person_order_details_name = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_name, "field 'act_person_order_details_name'", TextView.class);
        target.act_person_order_details_mobile = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_mobile, "field 'act_person_order_details_mobile'", TextView.class);
        target.act_person_order_details_address = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_address, "field 'act_person_order_details_address'", TextView.class);
        target.act_person_order_details_memos = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_memos, "field 'act_person_order_details_memos'", TextView.class);
        target.act_person_order_details_shop_name = Utils.findRequiredViewAsType(source, R.id.act_person_order_details_shop_name, "field 'act_person_order_details_shop_name'", TextView.class);
        // The RecyclerView bound here is the one initGoodsList gives a layout manager, decoration
        // and adapter.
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
        // BtnLinearLayout is the button row that initBtnLayout clears and refills from the order
        // status.
        target.act_order_item_btn_ll = Utils.findRequiredViewAsType(source, R.id.act_order_item_btn_ll, "field 'act_order_item_btn_ll'", BtnLinearLayout.class);
        target.act_order_details_rider_img = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_img, "field 'act_order_details_rider_img'", ImageView.class);
        target.act_order_details_rider_name = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_name, "field 'act_order_details_rider_name'", TextView.class);
        // The rider phone is bound as an ImageView, and that class has to match the field type
        // declared in the activity, or the lookup above throws.
        target.act_order_details_rider_phone = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_phone, "field 'act_order_details_rider_phone'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the views are
        // released.
        OrderDetailsActivity target = this.target;
        // A second call to unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound field of the activity reads null, so code that runs after
        // unbind must not use these views.
        target.act_person_order_details_status = null;
        target.act_person_order_details_status_content = null;
        target.act_person_order_details_name = null;
        target.act_person_order_details_mobile = null;
        target.act_person_order_details_address = null;
        target.act_person_order_details_memos = null;
        target.act_person_order_details_shop_name = null;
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
