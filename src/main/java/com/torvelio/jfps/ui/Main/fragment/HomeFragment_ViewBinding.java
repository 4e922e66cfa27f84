/*
 * Connects HomeFragment to its layout: the constructor finds views in source, stores eleven of
 * them in the fragment's fields, and routes clicks on three views to the fragment's single
 * onViewClicked method. Those three views are also kept in this object's own fields so that unbind
 * can remove their listeners. The constructor must run before unbind, and unbind may run only once
 * per instance, after which every bound fragment field is null.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.XMarqueeView;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.lbanners.LMBanners;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private HomeFragment target;

  /**
   * The view2131690495, view2131690496 and view2131690497 fields keep the three click targets so
   * unbind can detach their listeners; only the first is also stored on the fragment, as mCityTv.
   */
  private View view2131690496;

  private View view2131690495;

  private View view2131690497;

  /**
   * Each required lookup throws if source lacks the id, and the typed lookups also throw if the
   * view is of another class, so a changed layout fails here rather than as a later null.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mMsgPoint = Utils.findRequiredViewAsType(source, R.id.frg_home_message_point_iv, "field 'mMsgPoint'", ImageView.class);
    // One lookup serves both the mCityTv field and the click listener; the cast is a separate step
    // so the same view reference is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.frg_home_city_tv, "field 'mCityTv' and method 'onViewClicked'");
    target.mCityTv = Utils.castView(view, R.id.frg_home_city_tv, "field 'mCityTv'", TextView.class);
    view2131690495 = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a fast
    // double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same method with the clicked view, so the fragment must
        // tell sources apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.frg_home_banner, "field 'mBanner'", LMBanners.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.frg_home_marqueeView, "field 'mMarqueeView'", XMarqueeView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.frg_home_countDown_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.frg_home_countDown_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.frg_home_countDown_second, "field 'mTvSecond'", TextView.class);
    target.mGvSecondKill = Utils.findRequiredViewAsType(source, R.id.frg_home_second_kill_gv, "field 'mGvSecondKill'", GridViewScroll.class);
    target.mRvLikeGoods = Utils.findRequiredViewAsType(source, R.id.frg_home_like_rv, "field 'mRvLikeGoods'", RecyclerView.class);
    target.mGvBlack = Utils.findRequiredViewAsType(source, R.id.frg_home_block_gv, "field 'mGvBlack'", GridViewScroll.class);
    // The search button and message layout get listeners only; no fragment field holds them, so
    // the view2131690496 and view2131690497 fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.frg_home_search_ibtn, "method 'onViewClicked'");
    view2131690496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_home_message_layout, "method 'onViewClicked'");
    view2131690497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views of a layout that is being
    // torn down.
    target.mMsgPoint = null;
    target.mCityTv = null;
    target.mEmptyLayout = null;
    target.mBanner = null;
    target.mMarqueeView = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mGvSecondKill = null;
    target.mRvLikeGoods = null;
    target.mGvBlack = null;

    // Each anonymous listener holds the fragment, so removing it breaks the link from the view
    // back to the fragment before the stored reference is dropped.
    view2131690495.setOnClickListener(null);
    view2131690495 = null;
    view2131690496.setOnClickListener(null);
    view2131690496 = null;
    view2131690497.setOnClickListener(null);
    view2131690497 = null;
  }
}
