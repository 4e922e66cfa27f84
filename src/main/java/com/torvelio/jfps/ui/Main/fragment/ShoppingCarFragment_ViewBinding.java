/*
 * Connects a ShoppingCarFragment to a view tree supplied by the caller. It fills six fields (the
 * back icon, the title, the right-side label, the list, the check box and the bottom bar). It
 * gives four views a debounced click listener that passes the clicked view to the fragment's
 * onViewClicked. Only title_bar_right_tv is both a field and a click target; Visit_the_tv,
 * shopcar_tv_choose_lin and shopcar_tv_balance are reached only through the references kept here.
 * unbind may run only once and clears the fields before the listeners.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  private ShoppingCarFragment target;

  private View titleBarRightTvView;

  private View visitTheTvView;

  private View shopcarTvChooseLinView;

  private View shopcarTvBalanceView;

  @UiThread
  public ShoppingCarFragment_ViewBinding(final ShoppingCarFragment target, View source) {
    this.target = target;

    View view;
    // title_bar_back gets a field but no listener here, so any back handling must be set up by the
    // fragment.
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    target.title_bar_title = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'title_bar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'title_bar_right_tv' and method 'onViewClicked'");
    target.title_bar_right_tv = Utils.castView(view, R.id.title_bar_right_tv, "field 'title_bar_right_tv'", TextView.class);
    titleBarRightTvView = view;
    // All four listeners call the same onViewClicked, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required lookup: a layout without mRefreshView makes this constructor throw, and the
    // fields after this line are then left unset.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
    // The field is named ivCheck, but the view must be a CheckBox, and no click listener is bound
    // to it here.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", CheckBox.class);
    target.shopcar_ll_buttom = Utils.findRequiredViewAsType(source, R.id.shopcar_ll_buttom, "field 'shopcar_ll_buttom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Visit_the_tv, "method 'onViewClicked'");
    visitTheTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_tv_choose_lin, "method 'onViewClicked'");
    shopcarTvChooseLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_tv_balance, "method 'onViewClicked'");
    shopcarTvBalanceView = view;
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
    ShoppingCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.target = null;

    target.title_bar_back = null;
    target.title_bar_title = null;
    target.title_bar_right_tv = null;
    target.mRefreshView = null;
    target.ivCheck = null;
    target.shopcar_ll_buttom = null;

    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
    visitTheTvView.setOnClickListener(null);
    visitTheTvView = null;
    shopcarTvChooseLinView.setOnClickListener(null);
    shopcarTvChooseLinView = null;
    shopcarTvBalanceView.setOnClickListener(null);
    shopcarTvBalanceView = null;
  }
}
