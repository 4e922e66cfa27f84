/*
 * Binds MallActivity's list, filter bar and filter popup views to its fields, and routes taps on
 * six views to the activity's onViewClicked. The constructor resolves each id under the root view,
 * casts it to the field's type, and keeps the clickable views in its own fields so unbind can
 * detach their listeners. Bind after the layout is inflated. Unbind once; after that the
 * activity's view fields are null.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.MaxHeightView;

public class MallActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it becomes null after unbind, which makes a second unbind throw.
     */
    private MallActivity target;

    /**
     * The six clickable views are kept only to clear their listeners in unbind: mask background,
     * back, area, classify, popularity and search.
     */
    private View view2131689997;
    private View view2131689516;
    private View view2131689988;
    private View view2131689991;
    private View view2131689994;
    private View view2131689987;

    @UiThread
    public MallActivity_ViewBinding(MallActivity target) {
        // The decor view as root lets lookups cover the whole window, so the popup and filter
        // views must already be in the inflated view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallActivity_ViewBinding(final MallActivity target, View source) {
        this.target = target;

        View view;
        target.mRvShop = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'mRvShop'", RecyclerView.class);
        // The mask is stored as a plain View with no cast, and it is also a click target handled
        // by onViewClicked.
        view = Utils.findRequiredView(source, R.id.popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
        target.viewMaskBg = view;
        view2131689997 = view;
        // Debounced: further clicks are ignored until the next frame, so fast repeated taps on the
        // mask reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.popup_area_layout, "field 'mAreaLayout'", LinearLayout.class);
        // A missing id, or a view of a different type, throws IllegalStateException here naming
        // the field. The layout and the field types must stay in step.
        target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
        target.mNearAreaIv = Utils.findRequiredViewAsType(source, R.id.mall_area_iv, "field 'mNearAreaIv'", ImageView.class);
        target.mNearScreenIv = Utils.findRequiredViewAsType(source, R.id.mall_classify_iv, "field 'mNearScreenIv'", ImageView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.mall_area_tv, "field 'mAreaTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.mall_classify_tv, "field 'mTypeTv'", TextView.class);
        target.mPopularityTv = Utils.findRequiredViewAsType(source, R.id.mall_popu_tv, "field 'mPopularityTv'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mScrollView'", NestedScrollView.class);
        target.mClassifyGv = Utils.findRequiredViewAsType(source, R.id.popup_classify_gv, "field 'mClassifyGv'", GridView.class);
        target.mAreaLv = Utils.findRequiredViewAsType(source, R.id.popup_area_lv, "field 'mAreaLv'", ListView.class);
        target.mMarketLv = Utils.findRequiredViewAsType(source, R.id.popup_market_lv, "field 'mMarketLv'", ListView.class);
        target.mStreetLv = Utils.findRequiredViewAsType(source, R.id.popup_street_lv, "field 'mStreetLv'", ListView.class);
        // No type is requested, so any widget with this id is accepted and stored as a View.
        target.mMarketLine = Utils.findRequiredView(source, R.id.market_line, "field 'mMarketLine'");
        target.mStreetLayout = Utils.findRequiredViewAsType(source, R.id.popup_street_layout, "field 'mStreetLayout'", LinearLayout.class);
        target.mStreetEmptyLayout = Utils.findRequiredViewAsType(source, R.id.screen_pull_empty_layout, "field 'mStreetEmptyLayout'", LinearLayout.class);
        // The remaining five click targets have no activity field; this binding holds them only so
        // their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view2131689516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_area_layout, "method 'onViewClicked'");
        view2131689988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_classify_layout, "method 'onViewClicked'");
        view2131689991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_popu_layout, "method 'onViewClicked'");
        view2131689994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_search_tv, "method 'onViewClicked'");
        view2131689987 = view;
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
        MallActivity target = this.target;
        // Unbinding twice throws rather than silently clearing an activity that is no longer
        // bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to its views. After this, any activity code that
        // touches these fields gets null.
        target.mRvShop = null;
        target.viewMaskBg = null;
        target.mAreaLayout = null;
        target.mMaxHeightView = null;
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

        // Each listener is removed before the reference is dropped, so views still alive elsewhere
        // no longer call into the released activity.
        view2131689997.setOnClickListener(null);
        view2131689997 = null;
        view2131689516.setOnClickListener(null);
        view2131689516 = null;
        view2131689988.setOnClickListener(null);
        view2131689988 = null;
        view2131689991.setOnClickListener(null);
        view2131689991 = null;
        view2131689994.setOnClickListener(null);
        view2131689994 = null;
        view2131689987.setOnClickListener(null);
        view2131689987 = null;
    }
}
