/*
 * Binds the mRefreshView field of a MemberConsumptionFragment to the RecyclerView with id
 * id_stickynavlayout_innerscrollview inside the source view, and nulls it on unbind. If that view
 * is missing or of another type, findRequiredViewAsType throws during construction.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MemberConsumptionFragment_ViewBinding implements Unbinder {
    private MemberConsumptionFragment target;

    @UiThread
    public MemberConsumptionFragment_ViewBinding(MemberConsumptionFragment target, View source) {
        this.target = target;

        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mRefreshView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberConsumptionFragment target = this.target;
        // The target is cleared before the field, so calling unbind a second time throws here
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
    }
}
