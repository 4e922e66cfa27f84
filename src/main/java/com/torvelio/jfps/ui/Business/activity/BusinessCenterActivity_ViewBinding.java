/*
 * Binds the views of BusinessCenterActivity's layout into the activity's fields and sends clicks
 * on twelve of those views to the activity's onViewClicked; unbind undoes both. The constructor
 * looks up each id under a root view and casts it where an activity field needs a specific type.
 * It also keeps every view that got a click listener in a private field, so unbind can later
 * detach that listener. A missing id or a view of the wrong type fails during construction, with
 * the quoted description in the exception message. Bind before the activity reads any bound field;
 * unbind may run only once.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class BusinessCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private BusinessCenterActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the other View fields
   * below follow the same pattern.
   */
  private View busCenHeardImgView;

  private View busCenTvUsernameView;

  private View busCenTvStatusView;

  private View busCenTvStatusOptionOpenView;

  private View busCenTvStatusOptionCloseView;

  private View busCenUseTimeLayoutView;

  private View busCenUseTimeTvView;

  private View busCenPayTheRentTvView;

  private View titleBarBackView;

  private View busCenMessageLayoutView;

  private View busCenPtzjLayoutView;

  private View busCenBzjLayoutView;

  /**
   * Searches from the activity's window decor view, so every id must exist somewhere in the
   * activity's current content.
   */
  @UiThread
  public BusinessCenterActivity_ViewBinding(BusinessCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. source is the root under which every id is looked up.
   */
  @UiThread
  public BusinessCenterActivity_ViewBinding(final BusinessCenterActivity target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a click listener.
    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent
    // under source, so a layout that loses the id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.busCen_heard_img, "field 'mBusHeadimg' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and throws with the field description
    // if it is a different type.
    target.mBusHeadimg = Utils.castView(view, R.id.busCen_heard_img, "field 'mBusHeadimg'", CircleImageView.class);
    busCenHeardImgView = view;
    // The anonymous listener holds target, which is why unbind removes it.
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method, so the activity can tell the clicks
        // apart only by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_tv_username, "field 'mBusName' and method 'onViewClicked'");
    target.mBusName = Utils.castView(view, R.id.busCen_tv_username, "field 'mBusName'", TextView.class);
    busCenTvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_tv_status, "field 'mBusStatus' and method 'onViewClicked'");
    target.mBusStatus = Utils.castView(view, R.id.busCen_tv_status, "field 'mBusStatus'", TextView.class);
    busCenTvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The open and close status options are separate views, each with its own listener, and each
    // passes itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.busCen_tv_status_option_open, "field 'mBusStatusOpt_open' and method 'onViewClicked'");
    target.mBusStatusOpt_open = Utils.castView(view, R.id.busCen_tv_status_option_open, "field 'mBusStatusOpt_open'", TextView.class);
    busCenTvStatusOptionOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_tv_status_option_close, "field 'mBusStatusOpt_close' and method 'onViewClicked'");
    target.mBusStatusOpt_close = Utils.castView(view, R.id.busCen_tv_status_option_close, "field 'mBusStatusOpt_close'", TextView.class);
    busCenTvStatusOptionCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. These views get no
    // listener, so no private field keeps them, and unbind only clears the activity field.
    target.mBusPtzj = Utils.findRequiredViewAsType(source, R.id.busCen_unptzj_tv, "field 'mBusPtzj'", TextView.class);
    target.mBusBzj = Utils.findRequiredViewAsType(source, R.id.busCen_unbzj_tv, "field 'mBusBzj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.busCen_useTime_layout, "field 'mBusUseTimeLayout' and method 'onViewClicked'");
    target.mBusUseTimeLayout = Utils.castView(view, R.id.busCen_useTime_layout, "field 'mBusUseTimeLayout'", LinearLayout.class);
    busCenUseTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_useTime_tv, "field 'mBusUseTimeTv' and method 'onViewClicked'");
    target.mBusUseTimeTv = Utils.castView(view, R.id.busCen_useTime_tv, "field 'mBusUseTimeTv'", TextView.class);
    busCenUseTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_pay_the_rent_tv, "field 'mBusPayRentTv' and method 'onViewClicked'");
    target.mBusPayRentTv = Utils.castView(view, R.id.busCen_pay_the_rent_tv, "field 'mBusPayRentTv'", TextView.class);
    busCenPayTheRentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message dot and the two grids are bound for display only and take no clicks here.
    target.mMessagePoint = Utils.findRequiredViewAsType(source, R.id.busCen_message_point, "field 'mMessagePoint'", ImageView.class);
    target.mine_status_order_grid = Utils.findRequiredViewAsType(source, R.id.busCen_status_order_grid, "field 'mine_status_order_grid'", RecyclerView.class);
    target.mine_my_service_grid = Utils.findRequiredViewAsType(source, R.id.busCen_my_service_grid, "field 'mine_my_service_grid'", RecyclerView.class);
    // Bound for clicks only: no activity field receives this view, so the private field is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_message_layout, "method 'onViewClicked'");
    busCenMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busCen_ptzj_layout, "method 'onViewClicked'");
    busCenPtzjLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding. Any view added to this list also needs a private field and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.busCen_bzj_layout, "method 'onViewClicked'");
    busCenBzjLayoutView = view;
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
    BusinessCenterActivity target = this.target;
    // target is set to null right after this check, so a repeat unbind always sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here. A field added to the
    // constructor must be added here as well.
    target.mBusHeadimg = null;
    target.mBusName = null;
    target.mBusStatus = null;
    target.mBusStatusOpt_open = null;
    target.mBusStatusOpt_close = null;
    target.mBusPtzj = null;
    target.mBusBzj = null;
    target.mBusUseTimeLayout = null;
    target.mBusUseTimeTv = null;
    target.mBusPayRentTv = null;
    target.mMessagePoint = null;
    target.mine_status_order_grid = null;
    target.mine_my_service_grid = null;

    // setOnClickListener(null) removes the listener that holds target; the private reference to
    // the view is then dropped.
    busCenHeardImgView.setOnClickListener(null);
    busCenHeardImgView = null;
    busCenTvUsernameView.setOnClickListener(null);
    busCenTvUsernameView = null;
    busCenTvStatusView.setOnClickListener(null);
    busCenTvStatusView = null;
    busCenTvStatusOptionOpenView.setOnClickListener(null);
    busCenTvStatusOptionOpenView = null;
    busCenTvStatusOptionCloseView.setOnClickListener(null);
    busCenTvStatusOptionCloseView = null;
    busCenUseTimeLayoutView.setOnClickListener(null);
    busCenUseTimeLayoutView = null;
    busCenUseTimeTvView.setOnClickListener(null);
    busCenUseTimeTvView = null;
    busCenPayTheRentTvView.setOnClickListener(null);
    busCenPayTheRentTvView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    busCenMessageLayoutView.setOnClickListener(null);
    busCenMessageLayoutView = null;
    busCenPtzjLayoutView.setOnClickListener(null);
    busCenPtzjLayoutView = null;
    busCenBzjLayoutView.setOnClickListener(null);
    busCenBzjLayoutView = null;
  }
}
