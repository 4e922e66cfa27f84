/*
 * Connects a SkillSharingActivity to its layout. The constructor looks up each required view by
 * id, stores the typed results in the activity's fields, and attaches a debounced click listener
 * to each of seven clickable views, all forwarding to the activity's onViewClicked. It also keeps
 * its own references to those clickable views so that unbind can detach the listeners later. The
 * constructor must run after the activity's content view is set, and unbind works only once; a
 * second call throws.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.MaxHeightView;

/**
 * 技术共享
 */
public class SkillSharingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SkillSharingActivity target;
    /**
     * Kept only so unbind can remove the click listeners. The mask view is also given to the
     * activity as viewMaskBg; the other six are never stored on the activity.
     */
    private View viewMaskBgView;
    private View titleBarBackView;
    private View titleBarRightTvView;
    private View skillJobLayoutView;
    private View skillAreaLayoutView;
    private View skillTimeLayoutView;
    private View skillSearchTvView;

    @UiThread
    public SkillSharingActivity_ViewBinding(SkillSharingActivity target) {
        // Searches from the window's decor view, so the whole content hierarchy is covered.
        // Calling this before setContentView would find none of the ids, and the required lookups
        // would throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is declared final so the anonymous listeners can call back into it. Each listener
     * therefore holds a reference to the activity until unbind detaches it.
     */
    @UiThread
    public SkillSharingActivity_ViewBinding(final SkillSharingActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field or method, if the id is absent. The
        // typed form also throws if the view is not of the requested class.
        target.mRvShop = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'mRvShop'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mScrollView'", NestedScrollView.class);
        // The description names both a field and a method because this one view is stored on the
        // activity and also wired for clicks.
        View view = Utils.findRequiredView(source, R.id.popup_screen_view_mask_bg, "field 'viewMaskBg' and method 'onViewClicked'");
        target.viewMaskBg = view;
        viewMaskBgView = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // dispatched, so a double tap reaches onViewClicked once. The activity tells the seven
        // sources apart only by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three arrow images and three text views below have ids matching the job, area and
        // time rows that are wired for clicks further down.
        target.mJobLayout = Utils.findRequiredViewAsType(source, R.id.popup_job_layout, "field 'mJobLayout'", LinearLayout.class);
        target.mMaxHeightView = Utils.findRequiredViewAsType(source, R.id.dsCar_maxview, "field 'mMaxHeightView'", MaxHeightView.class);
        target.mArrowJob = Utils.findRequiredViewAsType(source, R.id.skill_job_iv, "field 'mArrowJob'", ImageView.class);
        target.mArrowArea = Utils.findRequiredViewAsType(source, R.id.skill_area_iv, "field 'mArrowArea'", ImageView.class);
        target.mArrowTime = Utils.findRequiredViewAsType(source, R.id.skill_time_iv, "field 'mArrowTime'", ImageView.class);
        target.mJobTv = Utils.findRequiredViewAsType(source, R.id.skill_job_tv, "field 'mJobTv'", TextView.class);
        target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.skill_area_tv, "field 'mAreaTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.skill_time_tv, "field 'mTimeTv'", TextView.class);
        target.mScreenListView = Utils.findRequiredViewAsType(source, R.id.popup_area_layout, "field 'mScreenListView'", ListView.class);
        target.mTypeListView = Utils.findRequiredViewAsType(source, R.id.popup_left_lv, "field 'mTypeListView'", ListView.class);
        target.mTypeDetailsListView = Utils.findRequiredViewAsType(source, R.id.popup_center_lv, "field 'mTypeDetailsListView'", ListView.class);
        target.mPopupRightLv = Utils.findRequiredViewAsType(source, R.id.popup_right_lv, "field 'mPopupRightLv'", ListView.class);
        target.mMarketLine = Utils.findRequiredView(source, R.id.market_line, "field 'mMarketLine'");
        // The remaining six views are bound only for clicks. The local variable is reused, and
        // each view is copied into its own field before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        titleBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
        titleBarRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_job_layout, "method 'onViewClicked'");
        skillJobLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_area_layout, "method 'onViewClicked'");
        skillAreaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_time_layout, "method 'onViewClicked'");
        skillTimeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skill_search_tv, "method 'onViewClicked'");
        skillSearchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one. The target reference is cleared before
     * any other step, so a second call throws instead of running the cleanup again.
     */
    @CallSuper
    @Override
    public void unbind() {
        SkillSharingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads these fields gets null rather than a view
        // from the torn-down layout.
        target.mRvShop = null;
        target.mScrollView = null;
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

        // Removing each listener breaks the link from the view back to the activity captured in
        // the anonymous listener.
        viewMaskBgView.setOnClickListener(null);
        viewMaskBgView = null;
        titleBarBackView.setOnClickListener(null);
        titleBarBackView = null;
        titleBarRightTvView.setOnClickListener(null);
        titleBarRightTvView = null;
        skillJobLayoutView.setOnClickListener(null);
        skillJobLayoutView = null;
        skillAreaLayoutView.setOnClickListener(null);
        skillAreaLayoutView = null;
        skillTimeLayoutView.setOnClickListener(null);
        skillTimeLayoutView = null;
        skillSearchTvView.setOnClickListener(null);
        skillSearchTvView = null;
    }
}
