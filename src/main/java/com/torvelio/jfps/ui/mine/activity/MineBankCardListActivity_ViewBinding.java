/*
 * Connects MineBankCardListActivity's RecyclerView and TextView fields to views found by id under
 * a root view, and sets them back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that root, so the activity's content must already be in place
 * when it runs.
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

public class MineBankCardListActivity_ViewBinding implements Unbinder {
  private MineBankCardListActivity target;

  @UiThread
  public MineBankCardListActivity_ViewBinding(MineBankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankCardListActivity_ViewBinding(MineBankCardListActivity target, View source) {
    this.target = target;

    target.mMRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mMRefreshView'", RecyclerView.class);
    target.mBankCardImgEmptyTvGo = Utils.findRequiredViewAsType(source, R.id.bank_card_img_empty_tv_go, "field 'mBankCardImgEmptyTvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankCardListActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRefreshView = null;
    target.mBankCardImgEmptyTvGo = null;
  }
}
