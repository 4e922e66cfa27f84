/*
 * Looks up MoneyGoActivity's four bound views by id in a source view, which defaults to the
 * window's decor view, and assigns them to its fields; unbind sets them back to null. No click
 * listeners are attached.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class MoneyGoActivity_ViewBinding implements Unbinder {
    private MoneyGoActivity target;

    @UiThread
    public MoneyGoActivity_ViewBinding(MoneyGoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyGoActivity_ViewBinding(MoneyGoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is absent from the layout
        // or the view is of another type. Keeping these ids and types in the layout is required.
        target.actMoneyGoPrice = Utils.findRequiredViewAsType(source, R.id.act_money_go_price, "field 'actMoneyGoPrice'", TextView.class);
        target.actMoneyGoImg = Utils.findRequiredViewAsType(source, R.id.act_money_go_img, "field 'actMoneyGoImg'", CircleImageView.class);
        target.actMoneyGoName = Utils.findRequiredViewAsType(source, R.id.act_money_go_name, "field 'actMoneyGoName'", TextView.class);
        target.actMoneyGoPayType = Utils.findRequiredViewAsType(source, R.id.act_money_go_pay_type, "field 'actMoneyGoPayType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyGoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated unbind call hits
        // the null check and throws IllegalStateException.
        this.target = null;

        target.actMoneyGoPrice = null;
        target.actMoneyGoImg = null;
        target.actMoneyGoName = null;
        target.actMoneyGoPayType = null;
    }
}
