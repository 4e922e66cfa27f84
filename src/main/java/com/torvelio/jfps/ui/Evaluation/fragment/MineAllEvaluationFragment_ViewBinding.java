/*
 * Binds MineAllEvaluationFragment's RecyclerView field under a given root view and throws if the
 * id is missing or the view has another type. unbind sets the field and this binding's own target
 * to null, so a second call throws IllegalStateException.
 */
package com.torvelio.jfps.ui.Evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineAllEvaluationFragment_ViewBinding implements Unbinder {
  private MineAllEvaluationFragment target;

  @UiThread
  public MineAllEvaluationFragment_ViewBinding(MineAllEvaluationFragment target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAllEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
