/*
 * Binds WithdrawDepositActivity's views and routes clicks on five of them to onViewClicked. The
 * constructor looks up each id in the root view and casts it to the field's type. For each
 * clickable view it keeps the view in a view2131690075-style field and installs a
 * DebouncingOnClickListener. act_put_see_cause gets a listener but no activity field. unbind
 * reverses all of this: it nulls the activity's fields, detaches every listener and drops the kept
 * views.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private WithdrawDepositActivity target;

  /**
   * Kept only so unbind can take the listener off this same view.
   */
  private View view2131690075;

  private View view2131690077;

  private View view2131690082;

  private View view2131690083;

  private View view2131690298;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Without an explicit root, views are searched from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.act_put_forward_add_bank, "field 'actPutForwardAddBank' and method 'onViewClicked'");
    target.actPutForwardAddBank = Utils.castView(view, R.id.act_put_forward_add_bank, "field 'actPutForwardAddBank'", LinearLayout.class);
    view2131690075 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.actPutForwardBankcardName = Utils.findRequiredViewAsType(source, R.id.act_put_forward_bankcard_name, "field 'actPutForwardBankcardName'", TextView.class);
    target.actPutForwardBankcardNumber = Utils.findRequiredViewAsType(source, R.id.act_put_forward_bankcard_number, "field 'actPutForwardBankcardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_put_forward_bankcard_layout, "field 'actPutForwardBankcardLayout' and method 'onViewClicked'");
    target.actPutForwardBankcardLayout = Utils.castView(view, R.id.act_put_forward_bankcard_layout, "field 'actPutForwardBankcardLayout'", LinearLayout.class);
    view2131690077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.actPutForwardMoney = Utils.findRequiredViewAsType(source, R.id.act_put_forward_money, "field 'actPutForwardMoney'", EditText.class);
    target.actPutForwardMoneyBgTv = Utils.findRequiredViewAsType(source, R.id.act_put_forward_money_bg_tv, "field 'actPutForwardMoneyBgTv'", TextView.class);
    target.actPutForwarCantUse = Utils.findRequiredViewAsType(source, R.id.act_put_forward_cantuse_tv, "field 'actPutForwarCantUse'", TextView.class);
    target.actPutForwarCantUseLayout = Utils.findRequiredViewAsType(source, R.id.act_put_forward_cantuse_layout, "field 'actPutForwarCantUseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_put_forward_all, "field 'actPutForwardAll' and method 'onViewClicked'");
    target.actPutForwardAll = Utils.castView(view, R.id.act_put_forward_all, "field 'actPutForwardAll'", TextView.class);
    view2131690082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_put_forward_determine, "field 'actPutForwardDetermine' and method 'onViewClicked'");
    target.actPutForwardDetermine = Utils.castView(view, R.id.act_put_forward_determine, "field 'actPutForwardDetermine'", Button.class);
    view2131690083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only a listener here: the activity has no field for this view, so view2131690298 is the only
    // reference kept, for unbind.
    view = Utils.findRequiredView(source, R.id.act_put_see_cause, "method 'onViewClicked'");
    view2131690298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // Guards against a second unbind, whose target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views.
    target.actPutForwardAddBank = null;
    target.actPutForwardBankcardName = null;
    target.actPutForwardBankcardNumber = null;
    target.actPutForwardBankcardLayout = null;
    target.actPutForwardMoney = null;
    target.actPutForwardMoneyBgTv = null;
    target.actPutForwarCantUse = null;
    target.actPutForwarCantUseLayout = null;
    target.actPutForwardAll = null;
    target.actPutForwardDetermine = null;

    // Detaching each listener removes the anonymous listeners' link from the views back to the
    // activity.
    view2131690075.setOnClickListener(null);
    view2131690075 = null;
    view2131690077.setOnClickListener(null);
    view2131690077 = null;
    view2131690082.setOnClickListener(null);
    view2131690082 = null;
    view2131690083.setOnClickListener(null);
    view2131690083 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
  }
}
