/*
 * Binds a RiderPersonDataActivity to its views. Three display views, a circular avatar image and
 * two text views, are written into the activity's fields. Two clickable views, the head row and
 * the update row, both send clicks to the same onViewClicked, which receives the clicked view and
 * so must tell them apart by its id. The clickable views are kept here only so that unbind can
 * detach their listeners.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class RiderPersonDataActivity_ViewBinding implements Unbinder {
  private RiderPersonDataActivity target;

  private View mineInformationLlHeadView;

  private View actRiderUpdataLinView;

  @UiThread
  public RiderPersonDataActivity_ViewBinding(RiderPersonDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderPersonDataActivity_ViewBinding(final RiderPersonDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the layout or the view there has a different type.
    target.myprofileHeadCircleimageview = Utils.findRequiredViewAsType(source, R.id.myprofile_head_circleimageview, "field 'myprofileHeadCircleimageview'", CircleImageView.class);
    target.mineInformationTvMobile = Utils.findRequiredViewAsType(source, R.id.mine_information_tv_mobile, "field 'mineInformationTvMobile'", TextView.class);
    target.myprifileTvNickname = Utils.findRequiredViewAsType(source, R.id.myprifile_tv_nickname, "field 'myprifileTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_information_ll_head, "method 'onViewClicked'");
    mineInformationLlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable; the earlier view stays reachable through
    // mineInformationLlHeadView, which unbind needs.
    view = Utils.findRequiredView(source, R.id.act_rider_updata_lin, "method 'onViewClicked'");
    actRiderUpdataLinView = view;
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
    RiderPersonDataActivity target = this.target;
    // Clearing target first makes a second unbind fail here, rather than with a
    // NullPointerException on the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myprofileHeadCircleimageview = null;
    target.mineInformationTvMobile = null;
    target.myprifileTvNickname = null;

    mineInformationLlHeadView.setOnClickListener(null);
    mineInformationLlHeadView = null;
    actRiderUpdataLinView.setOnClickListener(null);
    actRiderUpdataLinView = null;
  }
}
