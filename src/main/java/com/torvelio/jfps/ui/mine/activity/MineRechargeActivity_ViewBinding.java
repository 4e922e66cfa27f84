/*
 * Binds MineRechargeActivity's amount field, preset grid and balance text by id, and sends clicks
 * on the confirm view to target.onClick through a DebouncingOnClickListener, which ignores rapid
 * repeat clicks. unbind works once: it nulls the fields, detaches the click listener and forgets
 * the view; a second call throws IllegalStateException.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.GridViewScroll;

public class MineRechargeActivity_ViewBinding implements Unbinder {
  private MineRechargeActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity has no field for this view.
   */
  private View sureView;

  @UiThread
  public MineRechargeActivity_ViewBinding(MineRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRechargeActivity_ViewBinding(final MineRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.act_recharge_money_et, "field 'recharge_money'", EditText.class);
    target.recharge_select_gv = Utils.findRequiredViewAsType(source, R.id.act_recharge_select_gv, "field 'recharge_select_gv'", GridViewScroll.class);
    target.banlan_tv= Utils.findRequiredViewAsType(source, R.id.banlan_tv, "field 'banlan_tv'", TextView.class);

    // findRequiredView checks only that the view exists, because it is used as a plain View.
    view = Utils.findRequiredView(source, R.id.act_recharge_sure_tv, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_money = null;
    target.recharge_select_gv = null;
    target.banlan_tv = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
