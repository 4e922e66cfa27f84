/*
 * Binds MineCollectionActivity's SlidingTabLayout and ViewPager fields by id and sets them back to
 * null on unbind. initView uses both fields, so binding has to happen before it. The one-argument
 * constructor looks the views up under the window's decor view.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
    this.target = target;

    target.mMineDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_detail_tab_layout, "field 'mMineDetailTabLayout'", SlidingTabLayout.class);
    target.mMineDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mine_detail_view_pager, "field 'mMineDetailViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionActivity target = this.target;
    // Throws if unbind is called again after the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineDetailTabLayout = null;
    target.mMineDetailViewPager = null;
  }
}
