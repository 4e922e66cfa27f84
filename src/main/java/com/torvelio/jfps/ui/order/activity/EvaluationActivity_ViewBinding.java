/*
 * Binds an EvaluationActivity to its layout: finds the review list and the submit button in a view
 * tree, sends submit clicks to the activity's onViewClicked, and on unbind clears those references
 * and removes the listener.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  private View commercialCityEvaluationSubmitView;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.commercialCityEvaluationList = Utils.findRequiredViewAsType(source, R.id.evaluation_list, "field 'commercialCityEvaluationList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commercial_city_evaluation_submit, "method 'onViewClicked'");
    commercialCityEvaluationSubmitView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a fast double tap submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails on the check above.
    this.target = null;

    target.commercialCityEvaluationList = null;

    commercialCityEvaluationSubmitView.setOnClickListener(null);
    commercialCityEvaluationSubmitView = null;
  }
}
