/*
 * Connects MineWalletActivity to its layout. The constructor finds each view by id under the given
 * root and stores the ones the activity reads in its fields. It routes clicks on the bank-card,
 * recharge, back, title-bar right and withdrawal views to the activity's onClick. Each view with a
 * listener is also kept here so that unbind can detach it. After the one allowed unbind call, the
 * activity's view fields are null.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private MineWalletActivity target;

  private View myWalletTvBankCardView;

  private View myWalletTvRechargeView;

  private View titleBarBackView;

  private View titleBarRightTvView;

  private View myWalletTvWithdrawalView;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has a different type.
    target.act_mine_wallet_top_layout = Utils.findRequiredViewAsType(source, R.id.act_mine_wallet_top_layout, "field 'act_mine_wallet_top_layout'", FrameLayout.class);
    target.mMyWalletTvPrice = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_price, "field 'mMyWalletTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_bank_card, "field 'mMyWalletTvBankCard' and method 'onClick'");
    target.mMyWalletTvBankCard = Utils.castView(view, R.id.my_wallet_tv_bank_card, "field 'mMyWalletTvBankCard'", LinearLayout.class);
    myWalletTvBankCardView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after one
    // click every bound view ignores clicks until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_recharge, "field 'mMyWalletTvRecharge' and method 'onClick'");
    target.mMyWalletTvRecharge = Utils.castView(view, R.id.my_wallet_tv_recharge, "field 'mMyWalletTvRecharge'", TextView.class);
    myWalletTvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, title-bar right and withdrawal views get listeners but no activity field, so the
    // activity sees them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onClick'");
    titleBarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_withdrawal, "method 'onClick'");
    myWalletTvWithdrawalView = view;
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
    MineWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    target.act_mine_wallet_top_layout = null;
    target.mMyWalletTvPrice = null;
    target.mMyWalletTvBankCard = null;
    target.mMyWalletTvRecharge = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    myWalletTvBankCardView.setOnClickListener(null);
    myWalletTvBankCardView = null;
    myWalletTvRechargeView.setOnClickListener(null);
    myWalletTvRechargeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
    myWalletTvWithdrawalView.setOnClickListener(null);
    myWalletTvWithdrawalView = null;
  }
}
