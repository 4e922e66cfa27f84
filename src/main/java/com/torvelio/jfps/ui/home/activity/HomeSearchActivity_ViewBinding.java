/*
 * Binds the search screen's views to fields of a HomeSearchActivity and routes taps on four of
 * them to its single onViewClicked handler. The constructor looks up each id under the given root,
 * casts the view to the field's type, and keeps the four clickable views in its own fields. unbind
 * later undoes both steps. Construct only after the activity's layout is inflated, and call unbind
 * once.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private HomeSearchActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. They are the clear
     * button, confirm text, history delete and back button, in that order.
     */
    private View view2131689932;
    private View view2131689931;
    private View view2131689940;
    private View view2131689929;

    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
        // The window's decor view is the root, so each id is searched across the whole activity
        // window; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is absent from the layout. A layout change that drops this view therefore fails at bind
        // time, not later as a null field.
        view = Utils.findRequiredView(source, R.id.search_clean_ibtn, "field 'mCleanTextIbtn' and method 'onViewClicked'");
        target.mCleanTextIbtn = Utils.castView(view, R.id.search_clean_ibtn, "field 'mCleanTextIbtn'", ImageButton.class);
        view2131689932 = view;
        // The debouncing listener ignores further clicks until the next frame, so a quick double
        // tap reaches onViewClicked once. All four clickable views share that one handler, which
        // must tell them apart by view id.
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
        target.mSearchTitleLayout = Utils.findRequiredViewAsType(source, R.id.search_title_layout, "field 'mSearchTitleLayout'", LinearLayout.class);
        target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mHistoryLayout'", LinearLayout.class);
        target.mMLinearEmpty = Utils.findRequiredViewAsType(source, R.id.mLinearEmpty, "field 'mMLinearEmpty'", LinearLayout.class);
        target.mSearchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'mSearchRv'", RecyclerView.class);
        target.mSearchGoodsRv = Utils.findRequiredViewAsType(source, R.id.search_goods_rv, "field 'mSearchGoodsRv'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_home_tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mSearchListviewLayout = Utils.findRequiredViewAsType(source, R.id.search_listview_layout, "field 'mSearchListviewLayout'", LinearLayout.class);
        target.mKeyWordLv = Utils.findRequiredViewAsType(source, R.id.search_keyword_listview, "field 'mKeyWordLv'", ListView.class);
        // The delete and back views have no activity field, only a click binding, so this class
        // holds their only reference for unbinding.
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
        HomeSearchActivity target = this.target;
        // A second unbind fails loudly instead of clearing an activity that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the check above.
        this.target = null;

        target.mCleanTextIbtn = null;
        target.mSearchEdit = null;
        target.mSearchTv = null;
        target.mHotSearchFlowlayout = null;
        target.mHistoryFlowlayout = null;
        target.mSearchTitleLayout = null;
        target.mHistoryLayout = null;
        target.mMLinearEmpty = null;
        target.mSearchRv = null;
        target.mSearchGoodsRv = null;
        target.mTabLayout = null;
        target.mSearchListviewLayout = null;
        target.mKeyWordLv = null;

        // Listeners are removed so views that outlive the binding stop holding anonymous listeners
        // that reference the activity.
        view2131689932.setOnClickListener(null);
        view2131689932 = null;
        view2131689931.setOnClickListener(null);
        view2131689931 = null;
        view2131689940.setOnClickListener(null);
        view2131689940 = null;
        view2131689929.setOnClickListener(null);
        view2131689929 = null;
    }
}
