/*
 * Wires the views of a skilled-worker screen into fields of the given activity and routes clicks
 * on four views to its onViewClicked method, using ButterKnife's lookup helpers. The constructor
 * does every lookup and sets every listener at once, so each bound id must exist in the inflated
 * layout. unbind undoes that work and may run only once per instance. The four view fields keep
 * the clickable views so their listeners can be removed later.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class SkilledWorkerActivity_ViewBinding implements Unbinder {
  private SkilledWorkerActivity target;

  /**
   * Holds a clickable view so unbind can clear its listener; the other three view fields do the
   * same for their views.
   */
  private View view2131690362;

  private View view2131690367;

  private View view2131690369;

  private View view2131690371;

  @UiThread
  public SkilledWorkerActivity_ViewBinding(SkilledWorkerActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkilledWorkerActivity_ViewBinding(final SkilledWorkerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has a different
    // type, and the quoted field name appears in the message.
    target.frg_mine_top_re = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'frg_mine_top_re'", RelativeLayout.class);
    target.mActSkilledWorkerHeadimg = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_headimg, "field 'mActSkilledWorkerHeadimg'", CircleImageView.class);
    target.mActSkilledWorkerNickname = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_nickname, "field 'mActSkilledWorkerNickname'", TextView.class);
    target.mActSkilledWorkerPhone = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_phone, "field 'mActSkilledWorkerPhone'", TextView.class);
    target.mActSkilledWorkerMarginTv = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_margin_tv, "field 'mActSkilledWorkerMarginTv'", TextView.class);
    target.mActSkilledWorkerPlatformRentTv = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_platform_rent_tv, "field 'mActSkilledWorkerPlatformRentTv'", TextView.class);
    target.mActSkilledWorkerResumeTv = Utils.findRequiredViewAsType(source, R.id.act_skilled_worker_resume_tv, "field 'mActSkilledWorkerResumeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_skilled_worker_back, "method 'onViewClicked'");
    view2131690362 = view;
    // The debouncing listener filters rapid repeat taps. All four views call the same handler with
    // the tapped view, so the activity must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_skilled_worker_margin, "method 'onViewClicked'");
    view2131690367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_skilled_worker_platform_rent, "method 'onViewClicked'");
    view2131690369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_skilled_worker_resume, "method 'onViewClicked'");
    view2131690371 = view;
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
    SkilledWorkerActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding itself stops referencing the activity.
    this.target = null;

    target.frg_mine_top_re = null;
    target.mActSkilledWorkerHeadimg = null;
    target.mActSkilledWorkerNickname = null;
    target.mActSkilledWorkerPhone = null;
    target.mActSkilledWorkerMarginTv = null;
    target.mActSkilledWorkerPlatformRentTv = null;
    target.mActSkilledWorkerResumeTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity.
    view2131690362.setOnClickListener(null);
    view2131690362 = null;
    view2131690367.setOnClickListener(null);
    view2131690367 = null;
    view2131690369.setOnClickListener(null);
    view2131690369 = null;
    view2131690371.setOnClickListener(null);
    view2131690371 = null;
  }
}
