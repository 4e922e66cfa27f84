/*
 * Fills the fragment's tag row and review list fields from views found by id under the given root
 * view, and sets them back to null on unbind.
 */
package com.torvelio.jfps.ui.commodity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

public class CommodityEvaluationFragment_ViewBinding implements Unbinder {
  private CommodityEvaluationFragment target;

  @UiThread
  public CommodityEvaluationFragment_ViewBinding(CommodityEvaluationFragment target,
      View source) {
    this.target = target;

    // Both views are required, so binding fails if either id is absent from the layout or has a
    // different view type.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_flowlayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.evaluate_recycleView, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityEvaluationFragment target = this.target;
    // unbind can succeed only once, because the first call nulls target and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mRecycler = null;
  }
}
