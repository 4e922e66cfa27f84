/*
 * Connects EvaluateListActivity to its layout. The constructor finds the tag row and the review
 * list by id, stores them in the activity's fields and routes back-button taps to onViewClicked.
 * unbind reverses all of it.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131689516;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(final EvaluateListActivity target, View source) {
    this.target = target;

    View view;
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_recycleView, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view2131689516 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding the view to
    // onViewClicked.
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
    EvaluateListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mRecycler = null;

    // The listener is detached before the reference is dropped, so the button stops calling into
    // the unbound activity.
    view2131689516.setOnClickListener(null);
    view2131689516 = null;
  }
}
