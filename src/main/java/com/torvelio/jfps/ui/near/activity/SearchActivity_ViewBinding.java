/*
 * Connects SearchActivity to its views. The constructor finds each required view by id under a
 * root, assigns it to the matching activity field and attaches click listeners to eight views. All
 * eight forward to the single onViewClicked method, which has to tell them apart by the view's id.
 * Each clickable view is also kept in a private field so unbind can detach its listener. unbind
 * nulls every field it assigned, removes the listeners and clears target; calling it a second time
 * throws.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SearchActivity target;

  /**
   * These eight fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View view2131689997;

  private View view2131689932;

  private View view2131689931;

  private View view2131690157;

  private View view2131690160;

  private View view2131690163;

  private View view2131689940;

  private View view2131689929;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the activity window's decor view as the root, so any id in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another class. Every view listed here must therefore exist in the layout.
    target.mScreenLayout = Utils.findRequiredViewAsType(source, R.id.search_screen_Layout, "field 'mScreenLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSearchGoodsRv = Utils.findRequiredViewAsType(source, R.id.search_goods_rv, "field 'mSearchGoodsRv'", RecyclerView.class);
    // The mask view is stored in viewMaskBg as a plain View and also receives the shared click
    // handler, so tapping it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
    target.viewMaskBg = view;
    view2131689997 = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, then passes the view on
    // so its id can select the action in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
    target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.popup_area_layout, "field 'mAreaLayout'", LinearLayout.class);
    target.mNearAreaIv = Utils.findRequiredViewAsType(source, R.id.search_area_iv, "field 'mNearAreaIv'", ImageView.class);
    target.mNearScreenIv = Utils.findRequiredViewAsType(source, R.id.search_classify_iv, "field 'mNearScreenIv'", ImageView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.search_area_tv, "field 'mAreaTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.search_classify_tv, "field 'mTypeTv'", TextView.class);
    target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.search_popu_tv, "field 'mPopularityTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mScrollView'", NestedScrollView.class);
    target.mClassifyGv = Utils.findRequiredViewAsType(source, R.id.popup_classify_gv, "field 'mClassifyGv'", GridView.class);
    target.mAreaLv = Utils.findRequiredViewAsType(source, R.id.popup_area_lv, "field 'mAreaLv'", ListView.class);
    target.mMarketLv = Utils.findRequiredViewAsType(source, R.id.popup_market_lv, "field 'mMarketLv'", ListView.class);
    target.mStreetLv = Utils.findRequiredViewAsType(source, R.id.popup_street_lv, "field 'mStreetLv'", ListView.class);
    // mMarketLine is declared as a plain View, so it needs no typed lookup.
    target.mMarketLine = Utils.findRequiredView(source, R.id.market_line, "field 'mMarketLine'");
    target.mStreetLayout = Utils.findRequiredViewAsType(source, R.id.popup_street_layout, "field 'mStreetLayout'", LinearLayout.class);
    target.mStreetEmptyLayout = Utils.findRequiredViewAsType(source, R.id.screen_pull_empty_layout, "field 'mStreetEmptyLayout'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a View. It is then cast
    // separately to the field's type, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_clean_ibtn, "field 'mCleanTextIbtn' and method 'onViewClicked'");
    target.mCleanTextIbtn = Utils.castView(view, R.id.search_clean_ibtn, "field 'mCleanTextIbtn'", ImageButton.class);
    view2131689932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit_et, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_confirm_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.search_confirm_tv, "field 'mSearchTv'", TextView.class);
    view2131689931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHotSearchFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_hotsearch_flowlayout, "field 'mHotSearchFlowlayout'", TagFlowLayout.class);
    target.mHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_history_flowlayout, "field 'mHistoryFlowlayout'", TagFlowLayout.class);
    target.mSearchTitleLayout = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'mSearchTitleLayout'", LinearLayout.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mHistoryLayout'", LinearLayout.class);
    target.mMLinearEmpty = Utils.findRequiredViewAsType(source, R.id.mLinearEmpty, "field 'mMLinearEmpty'", LinearLayout.class);
    target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'mSearchRv'", RecyclerView.class);
    target.mSearchListviewLayout = Utils.findRequiredViewAsType(source, R.id.search_listview_layout, "field 'mSearchListviewLayout'", LinearLayout.class);
    // The last five click targets have no field on the activity; they are bound only to trigger
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.search_area_layout, "method 'onViewClicked'");
    view2131690157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_classify_layout, "method 'onViewClicked'");
    view2131690160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_popu_layout, "method 'onViewClicked'");
    view2131690163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_history_delete_tv, "method 'onViewClicked'");
    view2131689940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back_ibtn, "method 'onViewClicked'");
    view2131689929 = view;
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
    // The activity is read into a local before target is cleared, so its fields can still be
    // nulled below.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each assigned field means the activity no longer refers to these views after
    // unbinding.
    target.mScreenLayout = null;
    target.mTabLayout = null;
    target.mSearchGoodsRv = null;
    target.viewMaskBg = null;
    target.mMaxHeightView = null;
    target.mAreaLayout = null;
    target.mNearAreaIv = null;
    target.mNearScreenIv = null;
    target.mAreaTv = null;
    target.mTypeTv = null;
    target.mPopularityTv = null;
    target.mScrollView = null;
    target.mClassifyGv = null;
    target.mAreaLv = null;
    target.mMarketLv = null;
    target.mStreetLv = null;
    target.mMarketLine = null;
    target.mStreetLayout = null;
    target.mStreetEmptyLayout = null;
    target.mCleanTextIbtn = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mHotSearchFlowlayout = null;
    target.mHistoryFlowlayout = null;
    target.mSearchTitleLayout = null;
    target.mHistoryLayout = null;
    target.mMLinearEmpty = null;
    target.mSearchRv = null;
    target.mSearchListviewLayout = null;

    // Listeners are removed before the references are dropped. Otherwise the views would still
    // forward taps to onViewClicked on an activity that has been unbound.
    view2131689997.setOnClickListener(null);
    view2131689997 = null;
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689931.setOnClickListener(null);
    view2131689931 = null;
    view2131690157.setOnClickListener(null);
    view2131690157 = null;
    view2131690160.setOnClickListener(null);
    view2131690160 = null;
    view2131690163.setOnClickListener(null);
    view2131690163 = null;
    view2131689940.setOnClickListener(null);
    view2131689940 = null;
    view2131689929.setOnClickListener(null);
    view2131689929 = null;
  }
}
