/*
 * Links RechargeSuccessActivity's three TextView fields to their views and sends clicks on the
 * index and money views to its onClick. unbind undoes both kinds of link.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  /**
   * Kept so unbind can detach the index view's click listener; the next field does the same for
   * the money view.
   */
  private View view2131690088;

  private View view2131690090;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.recharge_suc_tv_index, "field 'recharge_suc_tv_index' and method 'onClick'");
    target.recharge_suc_tv_index = Utils.castView(view, R.id.recharge_suc_tv_index, "field 'recharge_suc_tv_index'", TextView.class);
    view2131690088 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_suc_tv_money, "field 'recharge_suc_tv_money' and method 'onClick'");
    target.recharge_suc_tv_money = Utils.castView(view, R.id.recharge_suc_tv_money, "field 'recharge_suc_tv_money'", TextView.class);
    view2131690090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The headline view takes no clicks, so it is only looked up and cast.
    target.recharge_suc_tv_success = Utils.findRequiredViewAsType(source, R.id.recharge_suc_tv_success, "field 'recharge_suc_tv_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_suc_tv_index = null;
    target.recharge_suc_tv_money = null;
    target.recharge_suc_tv_success = null;

    view2131690088.setOnClickListener(null);
    view2131690088 = null;
    view2131690090.setOnClickListener(null);
    view2131690090 = null;
  }
}
