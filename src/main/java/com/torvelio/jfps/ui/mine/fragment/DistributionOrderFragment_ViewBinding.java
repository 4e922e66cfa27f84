/*
 * Binds the Visit_the_tv field of a DistributionOrderFragment to the TextView with id Visit_the_tv
 * inside the given source view, and clears that field again on unbind. The field is set only once
 * the constructor has run, and unbind may be called only once.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class DistributionOrderFragment_ViewBinding implements Unbinder {
    private DistributionOrderFragment target;

    @UiThread
    public DistributionOrderFragment_ViewBinding(DistributionOrderFragment target, View source) {
        this.target = target;

        target.Visit_the_tv = Utils.findRequiredViewAsType(source, R.id.Visit_the_tv, "field 'Visit_the_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionOrderFragment target = this.target;
        // The target is nulled before the field, so a second unbind fails here at once instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Visit_the_tv = null;
    }
}
