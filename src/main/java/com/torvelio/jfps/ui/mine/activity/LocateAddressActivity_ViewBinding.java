/*
 * Binds views in the LocateAddressActivity layout to the activity's fields and sends clicks on the
 * search Button and the back-location ImageButton to its onViewClicked method. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any root
 * view given. unbind releases everything and may run only once, because the second call finds
 * target null and throws.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class LocateAddressActivity_ViewBinding implements Unbinder {
    private LocateAddressActivity target;

    /**
     * Holds the two clickable views so unbind can remove their listeners after the activity's
     * fields have been set to null.
     */
    private View view2131690327;
    private View view2131690328;

    @UiThread
    public LocateAddressActivity_ViewBinding(LocateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocateAddressActivity_ViewBinding(final LocateAddressActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or has another type, findRequiredViewAsType throws, and the string
        // names the field in that error.
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit, "field 'mEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_baidu_search, "field 'mSearchTv' and method 'onViewClicked'");
        target.mSearchTv = Utils.castView(view, R.id.act_baidu_search, "field 'mSearchTv'", Button.class);
        view2131690327 = view;
        // Both listeners call the same onViewClicked, so that method must tell the views apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.act_baidu_edit_layout, "field 'mEditLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.act_aMap_back_location, "field 'mAMapBackLocation' and method 'onViewClicked'");
        target.mAMapBackLocation = Utils.castView(view, R.id.act_aMap_back_location, "field 'mAMapBackLocation'", ImageButton.class);
        view2131690328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mMListView2 = Utils.findRequiredViewAsType(source, R.id.mListView2, "field 'mMListView2'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocateAddressActivity target = this.target;
        // A null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdit = null;
        target.mSearchTv = null;
        target.mEditLayout = null;
        target.mAMapBackLocation = null;
        target.mMListView2 = null;

        // Removing the listeners stops views that outlive this binding from keeping the activity
        // reachable through the anonymous listeners that capture target.
        view2131690327.setOnClickListener(null);
        view2131690327 = null;
        view2131690328.setOnClickListener(null);
        view2131690328 = null;
    }
}
