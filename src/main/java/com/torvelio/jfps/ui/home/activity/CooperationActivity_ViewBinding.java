/*
 * Binds CooperationActivity's ViewPager and TabLayout fields and routes clicks on the title bar
 * back view to onViewClicked through a DebouncingOnClickListener. The back view is kept in
 * view2131689516 so that unbind can clear its listener after setting both fields to null; unbind
 * throws if it is called a second time.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  private View view2131689516;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'tablayout'", TabLayout.class);
    // The back view is looked up as a plain View, because it fills no field and is needed only for
    // its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view2131689516 = view;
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
    CooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;

    view2131689516.setOnClickListener(null);
    view2131689516 = null;
  }
}
