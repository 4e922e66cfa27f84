/*
 * Wires the five annotated fields of MineSelectServiceTypeActivity to views by id, with no click
 * handlers, because the activity attaches its own listeners in initView. unbind nulls the fields
 * and throws IllegalStateException if called a second time.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineSelectServiceTypeActivity_ViewBinding implements Unbinder {
    private MineSelectServiceTypeActivity target;

    @UiThread
    public MineSelectServiceTypeActivity_ViewBinding(MineSelectServiceTypeActivity target) {
        // Uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSelectServiceTypeActivity_ViewBinding(MineSelectServiceTypeActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the layout lacks the id or the
        // view has another type.
        target.select_servicetype_ll_jtk = Utils.findRequiredViewAsType(source, R.id.select_servicetype_ll_jtk, "field 'select_servicetype_ll_jtk'", LinearLayout.class);
        target.select_servicetype_ll_thtk = Utils.findRequiredViewAsType(source, R.id.select_servicetype_ll_thtk, "field 'select_servicetype_ll_thtk'", LinearLayout.class);
        target.frg_person_order_rv_item_price_lin = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_price_lin, "field 'frg_person_order_rv_item_price_lin'", LinearLayout.class);
        target.mCommodityIconIv = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_img, "field 'mCommodityIconIv'", ImageView.class);
        target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.frg_person_order_rv_item_title, "field 'mCommodityNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineSelectServiceTypeActivity target = this.target;
        // A second unbind is rejected because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.select_servicetype_ll_jtk = null;
        target.select_servicetype_ll_thtk = null;
        target.frg_person_order_rv_item_price_lin = null;
        target.mCommodityIconIv = null;
        target.mCommodityNameTv = null;
    }

}
