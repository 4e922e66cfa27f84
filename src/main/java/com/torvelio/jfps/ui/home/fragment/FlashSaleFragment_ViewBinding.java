/*
 * Connects FlashSaleFragment to its layout with ButterKnife. The constructor fills the banner
 * image, the three countdown text views and the list view. No click listeners are set here. unbind
 * nulls the same five fields and clears its target reference.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class FlashSaleFragment_ViewBinding implements Unbinder {
    private FlashSaleFragment target;

    @UiThread
    public FlashSaleFragment_ViewBinding(FlashSaleFragment target, View source) {
        this.target = target;


        // Each lookup fails if the layout lacks the id or holds a different view type. The quoted
        // text names the field in that message.
        target.mAdImg = Utils.findRequiredViewAsType(source, R.id.flash_sale_ad_iv, "field 'mAdImg'", ImageView.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.flash_sale_countDown_hour, "field 'mTvHour'", TextView.class);
        target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.flash_sale_countDown_minute, "field 'mTvMinute'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.flash_sale_countDown_second, "field 'mTvSecond'", TextView.class);
        target.mCommonRv = Utils.findRequiredViewAsType(source, R.id.common_recyclerView, "field 'mCommonRv'", RecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        FlashSaleFragment target = this.target;
        // Because target is cleared right after this check, a second unbind call throws rather
        // than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdImg = null;
        target.mTvHour = null;
        target.mTvMinute = null;
        target.mTvSecond = null;
        target.mCommonRv = null;
    }
}
