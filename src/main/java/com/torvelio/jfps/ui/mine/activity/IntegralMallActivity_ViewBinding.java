/*
 * Ties an IntegralMallActivity to its views. The mMyIntegralTv text view, the RecyclerView in
 * mRefreshView and the head image go into the activity. Taps on the myintegral and record views
 * reach the activity's onViewClicked with the tapped view. The stored myintegral_tv text and the
 * clickable myintegral view have different ids. unbind clears the three fields and the two
 * listeners, and runs once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  private View actIntegralMallMyintegralView;

  private View actIntegralMallRecordView;

  /**
   * Looks up from the window decor view, so the layout must be set first.
   */
  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    target.mMyIntegralTv = Utils.findRequiredViewAsType(source, R.id.act_integral_mall_myintegral_tv, "field 'mMyIntegralTv'", TextView.class);
    // The view with id mRefreshView must be a RecyclerView; any other type throws
    // IllegalStateException at bind time.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
    target.act_integra_mall_head_img = Utils.findRequiredViewAsType(source, R.id.act_integra_mall_head_img, "field 'act_integra_mall_head_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_integral_mall_myintegral, "method 'onViewClicked'");
    actIntegralMallMyintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_integral_mall_record, "method 'onViewClicked'");
    actIntegralMallRecordView = view;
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
    IntegralMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind again throws at the check above.
    this.target = null;

    target.mMyIntegralTv = null;
    target.mRefreshView = null;
    target.act_integra_mall_head_img = null;

    // Removing the listeners keeps a tap after unbind from reaching the released activity.
    actIntegralMallMyintegralView.setOnClickListener(null);
    actIntegralMallMyintegralView = null;
    actIntegralMallRecordView.setOnClickListener(null);
    actIntegralMallRecordView = null;
  }
}
