/*
 * Looks up the evaluation screen's tag flow layout and its recycler view by id and assigns them to
 * the activity. unbind clears both fields and throws if the bindings were already cleared.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

public class RiderEvaluationActivity_ViewBinding implements Unbinder {
  private RiderEvaluationActivity target;

  @UiThread
  public RiderEvaluationActivity_ViewBinding(RiderEvaluationActivity target) {
    // The decor view is the search root, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderEvaluationActivity_ViewBinding(RiderEvaluationActivity target, View source) {
    this.target = target;

    target.mEvaluationFlowlayout = Utils.findRequiredViewAsType(source, R.id.rider_evaluation_flowlayout, "field 'mEvaluationFlowlayout'", TagFlowLayout.class);
    // The id mRefreshView must match the list view that the refresh base class drives.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.mEvaluationFlowlayout = null;
    target.mRefreshView = null;
  }
}
