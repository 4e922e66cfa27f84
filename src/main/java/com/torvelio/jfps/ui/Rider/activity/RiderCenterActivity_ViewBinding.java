/*
 * Looks up the rider main screen's view pager and bottom navigation bar by id and assigns them to
 * the activity. unbind clears both fields and can run only once.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.BottomNavBar;
import com.yang.base.widgets.NoScrollViewPager;

public class RiderCenterActivity_ViewBinding implements Unbinder {
  private RiderCenterActivity target;

  @UiThread
  public RiderCenterActivity_ViewBinding(RiderCenterActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderCenterActivity_ViewBinding(RiderCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong type,
    // instead of leaving a null field.
    target.act_main_vp = Utils.findRequiredViewAsType(source, R.id.act_main_vp, "field 'act_main_vp'", NoScrollViewPager.class);
    target.act_main_bnb = Utils.findRequiredViewAsType(source, R.id.act_main_bnb, "field 'act_main_bnb'", BottomNavBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderCenterActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_main_vp = null;
    target.act_main_bnb = null;
  }
}
