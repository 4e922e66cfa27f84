/*
 * Binds the task list fragment's title text, tab strip and pager fields to views in its layout,
 * and sends clicks on the back button to the fragment's onViewClicked. The back button has no
 * field in the fragment, so only this object keeps it, for removing its listener in unbind. unbind
 * may run once; a second call throws.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  private View titleBarBackView;

  @UiThread
  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.act_order_list_tab, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.act_order_list_vp, "field 'act_order_list_vp'", ViewPager.class);
    // Only a method is bound here, so the view is never cast; it just has to exist in the layout.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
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
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.act_order_list_tab = null;
    target.act_order_list_vp = null;

    // Clearing the listener drops the anonymous handler's reference to the fragment.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
