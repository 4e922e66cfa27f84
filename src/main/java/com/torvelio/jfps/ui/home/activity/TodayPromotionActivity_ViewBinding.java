/*
 * Binds TodayPromotionActivity's single list view from the mlistview id and clears it again on
 * unbind. The constructor searches from the decor view, so it must run after the content view is
 * set. The lookup throws if the id is missing or the view is not a ListView.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class TodayPromotionActivity_ViewBinding implements Unbinder {
  private TodayPromotionActivity target;

  @UiThread
  public TodayPromotionActivity_ViewBinding(TodayPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayPromotionActivity_ViewBinding(TodayPromotionActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mListView'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TodayPromotionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
