/*
 * Binds AllEvaluationActivity's RecyclerView field to the view with id act_all_evaluation_rc and
 * clears it again in unbind. The lookup searches the window's decor view by default, or the given
 * root view.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class AllEvaluationActivity_ViewBinding implements Unbinder {
  private AllEvaluationActivity target;

  @UiThread
  public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType expects a view with this id and of type RecyclerView. The quoted
    // field name is the description it reports.
    target.act_all_evaluation_rc = Utils.findRequiredViewAsType(source, R.id.act_all_evaluation_rc, "field 'act_all_evaluation_rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvaluationActivity target = this.target;
    // unbind works only once. The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_all_evaluation_rc = null;
  }
}
