/*
 * Looks up seventeen views in the activity's layout, stores them in the activity's fields, and
 * later clears those fields on request. The constructor finds each view by id under a source view
 * and casts it to the field's widget type. unbind nulls the same fields and detaches this object
 * from the activity. Bind once and unbind at most once, because a second unbind throws.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BtnLinearLayout;

public class SpellGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private SpellGroupDetailsActivity target;

  @UiThread
  public SpellGroupDetailsActivity_ViewBinding(SpellGroupDetailsActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupDetailsActivity_ViewBinding(SpellGroupDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not an instance
    // of the given class. The quoted text names the field in that error message.
    target.act_apell_grounp_status = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_status, "field 'act_apell_grounp_status'", TextView.class);
    target.act_apell_grounp_status_content = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_status_content, "field 'act_apell_grounp_status_content'", TextView.class);
    target.act_apell_grounp_name = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_name, "field 'act_apell_grounp_name'", TextView.class);
    target.act_apell_grounp_mobile = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_mobile, "field 'act_apell_grounp_mobile'", TextView.class);
    target.act_apell_grounp_address = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_address, "field 'act_apell_grounp_address'", TextView.class);
    target.act_apell_grounp_memos = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_memos, "field 'act_apell_grounp_memos'", TextView.class);
    target.act_apell_grounp_shop_name = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_shop_name, "field 'act_apell_grounp_shop_name'", TextView.class);
    // This RecyclerView and the BtnLinearLayout below are the only lookups that are not TextView,
    // so the activity's fields must have types these classes can be assigned to.
    target.act_apell_grounp_rv = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_rv, "field 'act_apell_grounp_rv'", RecyclerView.class);
    target.act_apell_grounp_freight = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_freight, "field 'act_apell_grounp_freight'", TextView.class);
    target.act_apell_grounp_number = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_number, "field 'act_apell_grounp_number'", TextView.class);
    target.act_apell_grounp_goods_price = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_goods_price, "field 'act_apell_grounp_goods_price'", TextView.class);
    target.act_apell_grounp_total_price = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_total_price, "field 'act_apell_grounp_total_price'", TextView.class);
    target.act_apell_grounp_order_sn = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_order_sn, "field 'act_apell_grounp_order_sn'", TextView.class);
    target.act_apell_grounp_pay_method = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_pay_method, "field 'act_apell_grounp_pay_method'", TextView.class);
    target.act_apell_grounp_time = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_time, "field 'act_apell_grounp_time'", TextView.class);
    target.act_apell_grounp_pay_time = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_pay_time, "field 'act_apell_grounp_pay_time'", TextView.class);
    // This is the last of the seventeen bindings; unbind must null this same set of fields.
    target.act_apell_grounp_item_btn_ll = Utils.findRequiredViewAsType(source, R.id.act_apell_grounp_item_btn_ll, "field 'act_apell_grounp_item_btn_ll'", BtnLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once, so the null check and the clearing below act on the same
    // activity.
    SpellGroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call to unbind fail at the check above.
    this.target = null;

    // After these assignments the activity's view fields are null, so code in the activity that
    // runs after unbind and uses them gets a NullPointerException.
    target.act_apell_grounp_status = null;
    target.act_apell_grounp_status_content = null;
    target.act_apell_grounp_name = null;
    target.act_apell_grounp_mobile = null;
    target.act_apell_grounp_address = null;
    target.act_apell_grounp_memos = null;
    target.act_apell_grounp_shop_name = null;
    target.act_apell_grounp_rv = null;
    target.act_apell_grounp_freight = null;
    target.act_apell_grounp_number = null;
    target.act_apell_grounp_goods_price = null;
    target.act_apell_grounp_total_price = null;
    target.act_apell_grounp_order_sn = null;
    target.act_apell_grounp_pay_method = null;
    target.act_apell_grounp_time = null;
    target.act_apell_grounp_pay_time = null;
    target.act_apell_grounp_item_btn_ll = null;
  }
}
