/*
 * Binds PutForwardActivity's nine annotated views from the window's decor view or a given root.
 * The four clickable ones are hooked to onViewClicked through DebouncingOnClickListener. Each
 * clickable view is also kept in its own field so unbind can remove its listener. unbind nulls the
 * activity's fields, detaches the listeners and may run only once.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PutForwardActivity_ViewBinding implements Unbinder {
  private PutForwardActivity target;

  /**
   * These copies exist for unbind, because the activity's own fields are nulled before the
   * listeners are removed.
   */
  private View addBankView;
  private View bankcardLayoutView;
  private View allView;
  private View determineView;

  @UiThread
  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardActivity_ViewBinding(final PutForwardActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split into findRequiredView and castView because the same view
    // also gets a click listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.act_put_forward_add_bank, "field 'actPutForwardAddBank' and method 'onViewClicked'");
    target.actPutForwardAddBank = Utils.castView(view, R.id.act_put_forward_add_bank, "field 'actPutForwardAddBank'", LinearLayout.class);
    addBankView = view;
    // DebouncingOnClickListener lets one click through and ignores others until that one has been
    // handled, so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which branches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.actPutForwardBankcardName = Utils.findRequiredViewAsType(source, R.id.act_put_forward_bankcard_name, "field 'actPutForwardBankcardName'", TextView.class);
    target.actPutForwardBankcardNumber = Utils.findRequiredViewAsType(source, R.id.act_put_forward_bankcard_number, "field 'actPutForwardBankcardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_put_forward_bankcard_layout, "field 'actPutForwardBankcardLayout' and method 'onViewClicked'");
    target.actPutForwardBankcardLayout = Utils.castView(view, R.id.act_put_forward_bankcard_layout, "field 'actPutForwardBankcardLayout'", LinearLayout.class);
    bankcardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actPutForwardMoney = Utils.findRequiredViewAsType(source, R.id.act_put_forward_money, "field 'actPutForwardMoney'", EditText.class);
    target.actPutForwardYuer = Utils.findRequiredViewAsType(source, R.id.act_put_forward_yuer, "field 'actPutForwardYuer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_put_forward_all, "field 'actPutForwardAll' and method 'onViewClicked'");
    target.actPutForwardAll = Utils.castView(view, R.id.act_put_forward_all, "field 'actPutForwardAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_put_forward_determine, "field 'actPutForwardDetermine' and method 'onViewClicked'");
    target.actPutForwardDetermine = Utils.castView(view, R.id.act_put_forward_determine, "field 'actPutForwardDetermine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_put_forward_bank_tv = Utils.findRequiredViewAsType(source, R.id.act_put_forward_bank_tv, "field 'act_put_forward_bank_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutForwardActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actPutForwardAddBank = null;
    target.actPutForwardBankcardName = null;
    target.actPutForwardBankcardNumber = null;
    target.actPutForwardBankcardLayout = null;
    target.actPutForwardMoney = null;
    target.actPutForwardYuer = null;
    target.actPutForwardAll = null;
    target.actPutForwardDetermine = null;
    target.act_put_forward_bank_tv = null;

    // Each anonymous listener holds the activity as target, so clearing the listeners stops the
    // views from keeping the activity reachable.
    addBankView.setOnClickListener(null);
    addBankView = null;
    bankcardLayoutView.setOnClickListener(null);
    bankcardLayoutView = null;
    allView.setOnClickListener(null);
    allView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
