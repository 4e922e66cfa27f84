/*
 * Ties an AddBankCardActivity to its views. Three EditTexts and the open-bank TextView go into the
 * activity, the commit view is stored as a Button and is also clickable, and the open-bank row is
 * clickable only. Both taps reach the activity's onClick. unbind clears the five fields and the
 * two listeners, and may run once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View addBankCardTvCommitView;

  private View addBankCardLrOpenBankView;

  /**
   * Uses the window decor view as the root for every lookup, so the layout must be set first.
   */
  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mAddBankCardEdOpenPay = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_pay, "field 'mAddBankCardEdOpenPay'", EditText.class);
    target.mAddBankCardEdOpenName = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_name, "field 'mAddBankCardEdOpenName'", EditText.class);
    target.mAddBankCardTvOpenBank = Utils.findRequiredViewAsType(source, R.id.add_bank_card_tv_open_bank, "field 'mAddBankCardTvOpenBank'", TextView.class);
    target.mAddBankCardEdOpenNum = Utils.findRequiredViewAsType(source, R.id.add_bank_card_ed_open_num, "field 'mAddBankCardEdOpenNum'", EditText.class);
    // One found view serves both the field and the listener; castView throws IllegalStateException
    // if add_bank_card_tv_commit is not a Button.
    view = Utils.findRequiredView(source, R.id.add_bank_card_tv_commit, "field 'mAddBankBtn' and method 'onClick'");
    target.mAddBankBtn = Utils.castView(view, R.id.add_bank_card_tv_commit, "field 'mAddBankBtn'", Button.class);
    addBankCardTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only this binding keeps the open-bank row, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.add_bank_card_lr_open_bank, "method 'onClick'");
    addBankCardLrOpenBankView = view;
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
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mAddBankCardEdOpenPay = null;
    target.mAddBankCardEdOpenName = null;
    target.mAddBankCardTvOpenBank = null;
    target.mAddBankCardEdOpenNum = null;
    target.mAddBankBtn = null;

    // Detaching here stops a late tap from calling onClick on the released activity.
    addBankCardTvCommitView.setOnClickListener(null);
    addBankCardTvCommitView = null;
    addBankCardLrOpenBankView.setOnClickListener(null);
    addBankCardLrOpenBankView = null;
  }
}
