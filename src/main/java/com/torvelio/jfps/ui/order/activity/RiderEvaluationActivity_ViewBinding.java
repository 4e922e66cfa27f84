/*
 * Binds three views of RiderEvaluationActivity's layout into its fields and sends taps on the
 * title bar's right text to its onViewClicked(View); unbind undoes both. The constructor looks
 * every view up by id under source, and ButterKnife's findRequired lookups throw if an id is
 * missing or has the wrong type. unbind works once: it clears target first, so a second call fails
 * on the null check.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.RatingBar;
import com.yang.base.widgets.CircleImageView;

public class RiderEvaluationActivity_ViewBinding implements Unbinder {
  private RiderEvaluationActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View titleBarRightTv;

  @UiThread
  public RiderEvaluationActivity_ViewBinding(RiderEvaluationActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderEvaluationActivity_ViewBinding(final RiderEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.mActOrderDetailsRiderImg = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_img, "field 'mActOrderDetailsRiderImg'", CircleImageView.class);
    target.mActOrderDetailsRiderName = Utils.findRequiredViewAsType(source, R.id.act_order_details_rider_name, "field 'mActOrderDetailsRiderName'", TextView.class);
    target.mStarView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'mStarView'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightTv = view;
    // The debouncing listener keeps rapid repeat taps from calling onViewClicked more than once.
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
    RiderEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActOrderDetailsRiderImg = null;
    target.mActOrderDetailsRiderName = null;
    target.mStarView = null;

    // Removing the listener stops the view from keeping a reference to the unbound activity.
    titleBarRightTv.setOnClickListener(null);
    titleBarRightTv = null;
  }
}
