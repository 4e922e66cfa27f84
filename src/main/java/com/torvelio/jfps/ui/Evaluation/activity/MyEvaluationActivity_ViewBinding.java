/*
 * Binds the two views that MyEvaluationActivity marks with @BindView, and clears them again. The
 * one-argument constructor looks them up under the activity window's decor view, and the
 * two-argument one under any root it is given. Each lookup throws if the id is missing or the view
 * has another type. unbind sets the fields to null.
 */
package com.torvelio.jfps.ui.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class MyEvaluationActivity_ViewBinding implements Unbinder {
  private MyEvaluationActivity target;

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target, View source) {
    this.target = target;

    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationActivity target = this.target;
    // target is cleared below, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
