/*
 * Connects Coop_joinUsFragment to its layout with ButterKnife. The constructor fills the
 * fragment's image and three text-field references. It also sends taps on the photo area and the
 * confirm button to the fragment's onViewClicked. unbind reverses all of this.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.RoundImageView;

public class Coop_joinUsFragment_ViewBinding implements Unbinder {
    private Coop_joinUsFragment target;
    /**
     * Keeps the two clickable views so unbind can detach their listeners later.
     */
    private View view2131690488;
    private View view2131690490;

    @UiThread
    public Coop_joinUsFragment_ViewBinding(final Coop_joinUsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout lacks the id or holds a different view
        // type. The quoted text names the field in that failure message.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.join_us_img_iv, "field 'mImgIv'", RoundImageView.class);
        target.mMerchantNameEt = Utils.findRequiredViewAsType(source, R.id.join_us_merchant_name_et, "field 'mMerchantNameEt'", EditText.class);
        target.mPersonNameEt = Utils.findRequiredViewAsType(source, R.id.join_us_person_name_et, "field 'mPersonNameEt'", EditText.class);
        target.mmobileEt = Utils.findRequiredViewAsType(source, R.id.join_us_mobile_et, "field 'mmobileEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.join_us_select_photo_layout, "method 'onViewClicked'");
        view2131690488 = view;
        // DebouncingOnClickListener filters taps that arrive in quick succession before calling
        // onViewClicked. Both buttons share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.join_us_confirm_btn, "method 'onViewClicked'");
        view2131690490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Coop_joinUsFragment target = this.target;
        // target is cleared first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIv = null;
        target.mMerchantNameEt = null;
        target.mPersonNameEt = null;
        target.mmobileEt = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reach it.
        view2131690488.setOnClickListener(null);
        view2131690488 = null;
        view2131690490.setOnClickListener(null);
        view2131690490 = null;
    }
}
