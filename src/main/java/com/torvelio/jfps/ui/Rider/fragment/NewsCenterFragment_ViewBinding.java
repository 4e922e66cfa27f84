/*
 * Binds a NewsCenterFragment to the root view it is given. The title text and a RecyclerView are
 * stored in the fragment's fields, and debounced clicks on the title-bar back view go to
 * onViewClicked. There is only the two-argument constructor, so the caller must pass the
 * fragment's inflated view as the source.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class NewsCenterFragment_ViewBinding implements Unbinder {
  private NewsCenterFragment target;

  private View titleBarBackView;

  @UiThread
  public NewsCenterFragment_ViewBinding(final NewsCenterFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // The RecyclerView is looked up under the id mRefreshView; the id and the field share that
    // name, and the cast fails if the layout declares another type there.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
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
    NewsCenterFragment target = this.target;
    // This binding works only once. If the fragment's view is recreated, the new view needs a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.mRefreshView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
