/*
 * Ties an ApplyStoreStepTwoActivity to its views. The four ImageViews sfzzm, sfzfm, yyzz and qtzj
 * are stored in the activity and are clickable; the submit view and the title bar title are
 * clickable only. Every tap reaches the activity's onViewClicked with the tapped view, so one
 * method tells them apart by id. The binding holds all six tapped views so that unbind, which may
 * run once, can clear the four fields and then remove the six listeners.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplyStoreStepTwoActivity_ViewBinding implements Unbinder {
  private ApplyStoreStepTwoActivity target;

  private View actApplyMerchantSfzzmView;

  private View actApplyMerchantSfzfmView;

  private View actApplyMerchantYyzzView;

  private View actApplyMerchantQtzjView;

  private View actApplyMerchantSubmitView;

  private View titleBarTitleView;

  /**
   * Uses the window decor view as the search root, so the activity's layout must be set first.
   */
  @UiThread
  public ApplyStoreStepTwoActivity_ViewBinding(ApplyStoreStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStoreStepTwoActivity_ViewBinding(final ApplyStoreStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm' and method 'onViewClicked'");
    target.act_apply_merchant_sfzzm = Utils.castView(view, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm'", ImageView.class);
    actApplyMerchantSfzzmView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has processed the
    // previous debounced tap, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm' and method 'onViewClicked'");
    target.act_apply_merchant_sfzfm = Utils.castView(view, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm'", ImageView.class);
    actApplyMerchantSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz' and method 'onViewClicked'");
    target.act_apply_merchant_yyzz = Utils.castView(view, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz'", ImageView.class);
    actApplyMerchantYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_qtzj, "field 'act_apply_merchant_qtzj' and method 'onViewClicked'");
    target.act_apply_merchant_qtzj = Utils.castView(view, R.id.act_apply_merchant_qtzj, "field 'act_apply_merchant_qtzj'", ImageView.class);
    actApplyMerchantQtzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "method 'onViewClicked'");
    actApplyMerchantSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar's title view also reports taps to onViewClicked, under its own id.
    view = Utils.findRequiredView(source, R.id.title_bar_title, "method 'onViewClicked'");
    titleBarTitleView = view;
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
    ApplyStoreStepTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field, so a second unbind fails at the check above.
    this.target = null;

    target.act_apply_merchant_sfzzm = null;
    target.act_apply_merchant_sfzfm = null;
    target.act_apply_merchant_yyzz = null;
    target.act_apply_merchant_qtzj = null;

    // Listeners are removed after the fields, each one so that no tap after unbind reaches the
    // released activity.
    actApplyMerchantSfzzmView.setOnClickListener(null);
    actApplyMerchantSfzzmView = null;
    actApplyMerchantSfzfmView.setOnClickListener(null);
    actApplyMerchantSfzfmView = null;
    actApplyMerchantYyzzView.setOnClickListener(null);
    actApplyMerchantYyzzView = null;
    actApplyMerchantQtzjView.setOnClickListener(null);
    actApplyMerchantQtzjView = null;
    actApplyMerchantSubmitView.setOnClickListener(null);
    actApplyMerchantSubmitView = null;
    titleBarTitleView.setOnClickListener(null);
    titleBarTitleView = null;
  }
}
