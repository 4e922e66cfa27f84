/*
 * Binds BusinessDataActivity's head image, nickname field, mobile text, ryzz image, dz layout and
 * dz list into the activity. It routes clicks on six views to onViewClicked, and unbind reverses
 * the binding. Each id is looked up under a root view. A missing id or a wrong view type throws
 * during construction, and each clicked view is kept privately so unbind can detach its listener.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.RoundImageView;

public class BusinessDataActivity_ViewBinding implements Unbinder {
  private BusinessDataActivity target;

  private View busDataHeadCircleimageviewView;

  private View busDataRyzzImgView;

  private View busDataAdimgLayoutView;

  private View titleBarBackView;

  private View titleBarRightTvView;

  private View busDataMobileLayoutView;

  /**
   * Uses the window decor view as the root, so every id must be in the activity's content.
   */
  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDataActivity_ViewBinding(final BusinessDataActivity target, View source) {
    this.target = target;

    View view;
    // This view is both an activity field, typed as CircleImageView, and a click target, so a
    // single lookup serves both.
    view = Utils.findRequiredView(source, R.id.bus_data_head_circleimageview, "field 'mHeadView' and method 'onViewClicked'");
    target.mHeadView = Utils.castView(view, R.id.bus_data_head_circleimageview, "field 'mHeadView'", CircleImageView.class);
    busDataHeadCircleimageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname EditText and the mobile TextView are bound without listeners. unbind only nulls
    // these activity fields.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.bus_data_nickname_et, "field 'mNickName'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.bus_data_mobile_tv, "field 'mMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bus_data_ryzz_img, "field 'mRyzzImg' and method 'onViewClicked'");
    // castView requires RoundImageView; any other view type under this id throws here.
    target.mRyzzImg = Utils.castView(view, R.id.bus_data_ryzz_img, "field 'mRyzzImg'", RoundImageView.class);
    busDataRyzzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_data_adimg_layout, "field 'mDzLayout' and method 'onViewClicked'");
    target.mDzLayout = Utils.castView(view, R.id.bus_data_adimg_layout, "field 'mDzLayout'", LinearLayout.class);
    busDataAdimgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dz RecyclerView is display-only here; any click handling for its items is not set up in
    // this binding.
    target.mDzRv = Utils.findRequiredViewAsType(source, R.id.bus_data_dz_img_rv, "field 'mDzRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding for the title bar's right text; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mobile layout takes the clicks, while the mobile TextView inside it is bound only as a
    // field.
    view = Utils.findRequiredView(source, R.id.bus_data_mobile_layout, "method 'onViewClicked'");
    busDataMobileLayoutView = view;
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
    BusinessDataActivity target = this.target;
    // A second call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mNickName = null;
    target.mMobile = null;
    target.mRyzzImg = null;
    target.mDzLayout = null;
    target.mDzRv = null;

    // Removing each listener drops that view's reference to the activity.
    busDataHeadCircleimageviewView.setOnClickListener(null);
    busDataHeadCircleimageviewView = null;
    busDataRyzzImgView.setOnClickListener(null);
    busDataRyzzImgView = null;
    busDataAdimgLayoutView.setOnClickListener(null);
    busDataAdimgLayoutView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
    busDataMobileLayoutView.setOnClickListener(null);
    busDataMobileLayoutView = null;
  }
}
