/*
 * Binds the wallet money TextView into MyEarningsActivity and routes clicks on three views to
 * onViewClicked: the title bar's right text, the put-forward row and the bank card management row.
 * unbind nulls the field and detaches all three listeners. The one-argument constructor searches
 * the window decor view, so each id must be in the activity's content. A missing id throws during
 * construction.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MyEarningsActivity_ViewBinding implements Unbinder {
  private MyEarningsActivity target;

  private View titleBarRightTvView;

  private View myWalletPutForwardLlView;

  private View myWalletBankCardManagementLlView;

  @UiThread
  public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEarningsActivity_ViewBinding(final MyEarningsActivity target, View source) {
    this.target = target;

    View view;
    // Display-only field with no listener; castView rejects any view that is not a TextView.
    target.myWalletMoney = Utils.findRequiredViewAsType(source, R.id.my_wallet_money, "field 'myWalletMoney'", TextView.class);
    // The three click targets have no activity fields, so onViewClicked receives them only as its
    // View argument and must tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_put_forward_ll, "method 'onViewClicked'");
    myWalletPutForwardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_bank_card_management_ll, "method 'onViewClicked'");
    myWalletBankCardManagementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it clears myWalletMoney and removes each listener so none
   * keeps a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletMoney = null;

    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
    myWalletPutForwardLlView.setOnClickListener(null);
    myWalletPutForwardLlView = null;
    myWalletBankCardManagementLlView.setOnClickListener(null);
    myWalletBankCardManagementLlView = null;
  }
}
