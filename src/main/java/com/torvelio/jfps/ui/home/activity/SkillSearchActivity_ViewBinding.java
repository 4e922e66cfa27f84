/*
 * Binds SkillSearchActivity's fields to views of its layout. These cover the search title bar, the
 * hot and history tag layouts, the result list, and a filter popup with job, area and time
 * headers, arrows and several list views. Eight views get debouncing click listeners that all call
 * the single onViewClicked method, which must tell them apart by view id. Three of those views
 * (the mask background, the clean button and the confirm text) are also stored as fields. The
 * constructor needs the layout already set, and unbind clears every field and listener once; a
 * second call throws.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class SkillSearchActivity_ViewBinding implements Unbinder {
    private SkillSearchActivity target;

    /**
     * Each held view is kept only so unbind can remove its listener; the eight fields match the
     * eight setOnClickListener calls in the constructor.
     */
    private View view2131689997;
    private View view2131689932;
    private View view2131689931;
    private View view2131689940;
    private View view2131689929;
    private View view2131690248;
    private View view2131690251;
    private View view2131690254;

    @UiThread
    public SkillSearchActivity_ViewBinding(SkillSearchActivity target) {
        // Looks up from the window's decor view, so the content view must be set first or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillSearchActivity_ViewBinding(final SkillSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the failure message for a
        // missing id says which binding needed it.
        view = Utils.findRequiredView(source, R.id.popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
        // viewMaskBg stays a plain View, so no cast is done before storing it.
        target.viewMaskBg = view;
        view2131689997 = view;
        // Tapping the mask background also reaches onViewClicked, the same entry point as the
        // other seven views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups run in order, and the first missing or mistyped view throws, leaving later
        // fields unset while earlier ones are already assigned.
        target.mJobLayout = Utils.findRequiredViewAsType(source, R.id.popup_job_layout, "field 'mJobLayout'", LinearLayout.class);
        target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
        target.mArrowJob = Utils.findRequiredViewAsType(source, R.id.skill_job_iv, "field 'mArrowJob'", ImageView.class);
        target.mArrowArea = Utils.findRequiredViewAsType(source, R.id.skill_area_iv, "field 'mArrowArea'", ImageView.class);
        target.mArrowTime = Utils.findRequiredViewAsType(source, R.id.skill_time_iv, "field 'mArrowTime'", ImageView.class);
        target.mJobTv = Utils.findRequiredViewAsType(source, R.id.skill_job_tv, "field 'mJobTv'", TextView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.skill_area_tv, "field 'mAreaTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.skill_time_tv, "field 'mTimeTv'", TextView.class);
        // Several ListView fields sit in the popup, and their ids and field names differ, so match
        // them by id when editing; for example, mScreenListView comes from popup_area_layout.
        target.mScreenListView = Utils.findRequiredViewAsType(source, R.id.popup_area_layout, "field 'mScreenListView'", ListView.class);
        target.mTypeListView = Utils.findRequiredViewAsType(source, R.id.popup_left_lv, "field 'mTypeListView'", ListView.class);
        target.mTypeDetailsListView = Utils.findRequiredViewAsType(source, R.id.popup_center_lv, "field 'mTypeDetailsListView'", ListView.class);
        target.mPopupRightLv = Utils.findRequiredViewAsType(source, R.id.popup_right_lv, "field 'mPopupRightLv'", ListView.class);
        // mMarketLine is stored as a plain View with no type check.
        target.mMarketLine = Utils.findRequiredView(source, R.id.market_line, "field 'mMarketLine'");
        // mScrollView is filled from the mRefreshView id, and that view must be a
        // NestedScrollView.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.search_clean_ibtn, "field 'mCleanTextIbtn' and method 'onViewClicked'");
        // castView reuses the view found just above and fails if it is not an ImageButton, so the
        // field and the listener always refer to the same view.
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
        // Same pattern: the confirm text is both a TextView field and a click source.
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
        target.mSearchListviewLayout = Utils.findRequiredViewAsType(source, R.id.search_listview_layout, "field 'mSearchListviewLayout'", LinearLayout.class);
        target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'mSearchRv'", RecyclerView.class);
        // The remaining click sources (history delete, back, and the job, area and time headers)
        // have no field and are looked up only for their listeners.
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
        view = Utils.findRequiredView(source, R.id.skill_job_layout, "method 'onViewClicked'");
        view2131690248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_area_layout, "method 'onViewClicked'");
        view2131690251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_time_layout, "method 'onViewClicked'");
        view2131690254 = view;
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
        // Reads the target into a local before nulling the field, so the rest of unbind can still
        // clear the activity's fields.
        SkillSearchActivity target = this.target;
        // A repeated unbind throws here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to the views, so any later use of
        // them in the activity sees null.
        target.viewMaskBg = null;
        target.mJobLayout = null;
        target.mMaxHeightView = null;
        target.mArrowJob = null;
        target.mArrowArea = null;
        target.mArrowTime = null;
        target.mJobTv = null;
        target.mAreaTv = null;
        target.mTimeTv = null;
        target.mScreenListView = null;
        target.mTypeListView = null;
        target.mTypeDetailsListView = null;
        target.mPopupRightLv = null;
        target.mMarketLine = null;
        target.mScrollView = null;
        target.mCleanTextIbtn = null;
        target.mSearchEdit = null;
        target.mSearchTv = null;
        target.mHotSearchFlowlayout = null;
        target.mHistoryFlowlayout = null;
        target.mSearchTitleLayout = null;
        target.mHistoryLayout = null;
        target.mMLinearEmpty = null;
        target.mSearchListviewLayout = null;
        target.mSearchRv = null;

        // Listeners are detached in the same order they were set, and each nulling also drops the
        // binding's own hold on the view.
        view2131689997.setOnClickListener(null);
        view2131689997 = null;
        view2131689932.setOnClickListener(null);
        view2131689932 = null;
        view2131689931.setOnClickListener(null);
        view2131689931 = null;
        view2131689940.setOnClickListener(null);
        view2131689940 = null;
        view2131689929.setOnClickListener(null);
        view2131689929 = null;
        view2131690248.setOnClickListener(null);
        view2131690248 = null;
        view2131690251.setOnClickListener(null);
        view2131690251 = null;
        view2131690254.setOnClickListener(null);
        view2131690254 = null;
    }
}
