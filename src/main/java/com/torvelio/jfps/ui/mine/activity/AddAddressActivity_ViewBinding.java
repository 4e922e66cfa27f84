/*
 * Ties an AddAddressActivity to its views. Six form fields go into the activity: name, mobile, ssq
 * text, detail address, door number and the default checkbox. Taps on the title bar's right text,
 * the detail_info_address view and the ssq_ll row go to the activity's onClick with the tapped
 * view. The tapped views are separate from the fields beside them; for example, the ssq text is
 * only stored, while only the ssq_ll row listens. unbind undoes both halves, once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View titleBarRightTvView;

  private View actAddAddressDetailInfoAddressView;

  private View actAddAddressSsqLlView;

  /**
   * Starts the search at the window decor view, so the activity's layout must already be in place.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // the view has another type, so a mismatched layout fails at bind time.
    target.act_add_address_name = Utils.findRequiredViewAsType(source, R.id.act_add_address_name, "field 'act_add_address_name'", EditText.class);
    target.act_add_address_mobile = Utils.findRequiredViewAsType(source, R.id.act_add_address_mobile, "field 'act_add_address_mobile'", EditText.class);
    target.act_add_address_ssq = Utils.findRequiredViewAsType(source, R.id.act_add_address_ssq, "field 'act_add_address_ssq'", TextView.class);
    target.act_add_address_detail_address = Utils.findRequiredViewAsType(source, R.id.act_add_address_detail_address, "field 'act_add_address_detail_address'", TextView.class);
    target.act_add_address_detail_doornumber = Utils.findRequiredViewAsType(source, R.id.act_add_address_detail_doornumber, "field 'act_add_address_detail_doornumber'", EditText.class);
    target.act_add_address_cb_default = Utils.findRequiredViewAsType(source, R.id.act_add_address_cb_default, "field 'act_add_address_cb_default'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onClick'");
    titleBarRightTvView = view;
    // The debouncing listener drops a second tap that comes before the main thread has processed
    // the first, so a quick double tap enters onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_detail_info_address, "method 'onClick'");
    actAddAddressDetailInfoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_ssq_ll, "method 'onClick'");
    actAddAddressSsqLlView = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws instead of running again.
    this.target = null;

    target.act_add_address_name = null;
    target.act_add_address_mobile = null;
    target.act_add_address_ssq = null;
    target.act_add_address_detail_address = null;
    target.act_add_address_detail_doornumber = null;
    target.act_add_address_cb_default = null;

    // Listeners are removed so that a tap after unbind cannot call onClick on the released
    // activity.
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
    actAddAddressDetailInfoAddressView.setOnClickListener(null);
    actAddAddressDetailInfoAddressView = null;
    actAddAddressSsqLlView.setOnClickListener(null);
    actAddAddressSsqLlView = null;
  }
}
