/*
 * Looks up the three views that HistoricalTaskActivity marks with @BindView and assigns them to
 * its fields. It searches the window's decor view unless another root view is passed in. unbind
 * later nulls those fields.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class HistoricalTaskActivity_ViewBinding implements Unbinder {
  private HistoricalTaskActivity target;

  @UiThread
  public HistoricalTaskActivity_ViewBinding(HistoricalTaskActivity target) {
    // The single-argument form uses the whole window as the root, so the ids must exist in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalTaskActivity_ViewBinding(HistoricalTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalTaskActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds null and throws; unbind may
    // run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
  }
}
