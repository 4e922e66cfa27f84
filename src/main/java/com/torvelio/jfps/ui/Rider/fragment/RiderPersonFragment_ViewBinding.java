/*
 * Wires the views of the rider person fragment's layout into the fragment's fields and sends
 * clicks on the settings image and the update-data text to the fragment's onViewClicked. The
 * constructor looks up each view by id in the source view and casts it to its field type. It keeps
 * the two clickable views so unbind can later detach their listeners. unbind may run once: it
 * nulls the target and every bound field, then clears both listeners.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class RiderPersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private RiderPersonFragment target;

  private View frgMineSettingImgView;

  private View frgMineUpdataDataTvView;

  @UiThread
  public RiderPersonFragment_ViewBinding(final RiderPersonFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.frg_mine_setting_img, "field 'frgMineSettingImg' and method 'onViewClicked'");
    target.frgMineSettingImg = Utils.castView(view, R.id.frg_mine_setting_img, "field 'frgMineSettingImg'", ImageView.class);
    frgMineSettingImgView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it,
    // so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineHeardImg = Utils.findRequiredViewAsType(source, R.id.mine_heard_img, "field 'mineHeardImg'", CircleImageView.class);
    target.mineTvUsername = Utils.findRequiredViewAsType(source, R.id.mine_tv_username, "field 'mineTvUsername'", TextView.class);
    target.mineTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mineTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_mine_Updata_data_tv, "field 'frgMineUpdataDataTv' and method 'onViewClicked'");
    target.frgMineUpdataDataTv = Utils.castView(view, R.id.frg_mine_Updata_data_tv, "field 'frgMineUpdataDataTv'", TextView.class);
    frgMineUpdataDataTvView = view;
    // Both clickable views call the same method with the clicked view, so the fragment has to tell
    // them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineMyServiceGrid = Utils.findRequiredViewAsType(source, R.id.mine_my_service_grid, "field 'mineMyServiceGrid'", RecyclerView.class);
    // The field name differs from the id it is bound to: it holds the title bar layout.
    target.frg_mine_top_re = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'frg_mine_top_re'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderPersonFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgMineSettingImg = null;
    target.mineHeardImg = null;
    target.mineTvUsername = null;
    target.mineTvPhone = null;
    target.frgMineUpdataDataTv = null;
    target.mineMyServiceGrid = null;
    target.frg_mine_top_re = null;

    // The listeners are removed from the stored views because the anonymous click handlers still
    // reference the fragment.
    frgMineSettingImgView.setOnClickListener(null);
    frgMineSettingImgView = null;
    frgMineUpdataDataTvView.setOnClickListener(null);
    frgMineUpdataDataTvView = null;
  }
}
