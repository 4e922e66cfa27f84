/*
 * Binds a MineCollectionFragment's select-all checkbox, bottom layout and delete text view from a
 * given root view, and sends clicks on the checkbox and the text view to the fragment's onClick.
 * The constructor runs on the UI thread with the fragment's inflated view. unbind then nulls the
 * fragment's three view fields and drops both click listeners. It may run only once: a second call
 * throws IllegalStateException.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineCollectionFragment_ViewBinding implements Unbinder {
  private MineCollectionFragment target;

  private View mineDetailCkAllView;

  private View mineDetailTvCancelView;

  @UiThread
  public MineCollectionFragment_ViewBinding(final MineCollectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method the view was wanted for.
    view = Utils.findRequiredView(source, R.id.mine_detail_ck_all, "field 'mine_detail_ck_all' and method 'onClick'");
    target.mine_detail_ck_all = Utils.castView(view, R.id.mine_detail_ck_all, "field 'mine_detail_ck_all'", CheckBox.class);
    // The view is kept so unbind can remove its listener after the fragment's field has been
    // nulled.
    mineDetailCkAllView = view;
    // Both bound views share one onClick, so the fragment must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mine_detail_lr_bottom = Utils.findRequiredViewAsType(source, R.id.mine_detail_lr_bottom, "field 'mine_detail_lr_bottom'", LinearLayout.class);
    // The field mCollectDeleteTv is bound to the id mine_detail_tv_cancel, so look it up by that
    // id.
    view = Utils.findRequiredView(source, R.id.mine_detail_tv_cancel, "field 'mCollectDeleteTv' and method 'onClick'");
    target.mCollectDeleteTv = Utils.castView(view, R.id.mine_detail_tv_cancel, "field 'mCollectDeleteTv'", TextView.class);
    mineDetailTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind hits the exception above.
    this.target = null;

    target.mine_detail_ck_all = null;
    target.mine_detail_lr_bottom = null;
    target.mCollectDeleteTv = null;

    mineDetailCkAllView.setOnClickListener(null);
    mineDetailCkAllView = null;
    mineDetailTvCancelView.setOnClickListener(null);
    mineDetailTvCancelView = null;
  }
}
