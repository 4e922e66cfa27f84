/*
 * Binds SkillDetailsActivity's annotated fields to views in its layout and routes taps on the
 * collection button and the call layout to onViewClicked through debouncing listeners. Each lookup
 * is required, so a missing id or a wrong view type makes construction fail rather than leave a
 * null field. unbind clears the thirteen view fields and both listeners, and a second call throws,
 * so each binding can be undone only once.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.lbanners.LMBanners;

public class SkillDetailsActivity_ViewBinding implements Unbinder {
    private SkillDetailsActivity target;

    /**
     * Both held view fields exist only so unbind can remove the listeners set on those same views.
     */
    private View view2131690236;
    private View view2131690247;

    @UiThread
    public SkillDetailsActivity_ViewBinding(SkillDetailsActivity target) {
        // The decor view is the lookup root, so this must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillDetailsActivity_ViewBinding(final SkillDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fields are assigned directly on the activity, which is why they cannot be private there.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.skill_details_banner, "field 'mBanner'", LMBanners.class);
        target.mTvIndocator = Utils.findRequiredViewAsType(source, R.id.skill_details_indocator_tv, "field 'mTvIndocator'", TextView.class);
        // One lookup serves both the field and the click binding; castView then checks that this
        // same view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.skill_details_collection_ibtn, "field 'mImgvCollection' and method 'onViewClicked'");
        target.mImgvCollection = Utils.castView(view, R.id.skill_details_collection_ibtn, "field 'mImgvCollection'", ImageButton.class);
        view2131690236 = view;
        // The debouncing listener ignores clicks that arrive before the previous one has finished
        // being dispatched, so one burst of click events calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSkillDetailsUpdateTimeTv = Utils.findRequiredViewAsType(source, R.id.skill_details_update_time_tv, "field 'mSkillDetailsUpdateTimeTv'", TextView.class);
        target.mSkillDetailsBrowseCountTv = Utils.findRequiredViewAsType(source, R.id.skill_details_browse_count_tv, "field 'mSkillDetailsBrowseCountTv'", TextView.class);
        target.mSkillDetailsJobTv = Utils.findRequiredViewAsType(source, R.id.skill_details_job_tv, "field 'mSkillDetailsJobTv'", TextView.class);
        target.mSkillDetailsAreaTv = Utils.findRequiredViewAsType(source, R.id.skill_details_area_tv, "field 'mSkillDetailsAreaTv'", TextView.class);
        target.mSkillDetailsContactsTv = Utils.findRequiredViewAsType(source, R.id.skill_details_contacts_tv, "field 'mSkillDetailsContactsTv'", TextView.class);
        target.mSkillDetailsMobileTv = Utils.findRequiredViewAsType(source, R.id.skill_details_mobile_tv, "field 'mSkillDetailsMobileTv'", TextView.class);
        target.mSkillDetailsJobDetailsTv = Utils.findRequiredViewAsType(source, R.id.skill_details_job_details_tv, "field 'mSkillDetailsJobDetailsTv'", TextView.class);
        target.mSkillDetailsHeadImg = Utils.findRequiredViewAsType(source, R.id.skill_details_head_img, "field 'mSkillDetailsHeadImg'", RoundImageView.class);
        target.mSkillDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.skill_details_name_tv, "field 'mSkillDetailsNameTv'", TextView.class);
        target.mSkillDetailsPhoneTv = Utils.findRequiredViewAsType(source, R.id.skill_details_phone_tv, "field 'mSkillDetailsPhoneTv'", TextView.class);
        // The call layout has no field; it is found only so it can receive a listener.
        view = Utils.findRequiredView(source, R.id.skill_details_call_layout, "method 'onViewClicked'");
        view2131690247 = view;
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
        SkillDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.mBanner = null;
        target.mTvIndocator = null;
        target.mImgvCollection = null;
        target.mSkillDetailsUpdateTimeTv = null;
        target.mSkillDetailsBrowseCountTv = null;
        target.mSkillDetailsJobTv = null;
        target.mSkillDetailsAreaTv = null;
        target.mSkillDetailsContactsTv = null;
        target.mSkillDetailsMobileTv = null;
        target.mSkillDetailsJobDetailsTv = null;
        target.mSkillDetailsHeadImg = null;
        target.mSkillDetailsNameTv = null;
        target.mSkillDetailsPhoneTv = null;

        // Removing the listeners drops the references they hold to the activity.
        view2131690236.setOnClickListener(null);
        view2131690236 = null;
        view2131690247.setOnClickListener(null);
        view2131690247 = null;
    }
}
