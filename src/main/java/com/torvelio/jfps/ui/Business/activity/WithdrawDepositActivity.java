/*
 * Withdrawal screen: the user picks or adds a bank card, enters an amount, and confirms by typing
 * a payment password in a dialog shown at the bottom. When the password is finished,
 * PutForwardSucessActivity opens with the amount and card text. Every edit of the amount runs
 * checkData, which enables the confirm button only for a positive amount with account set. Both
 * card actions return through onActivityResult, which shows the card row, sets account and reruns
 * checkData. The cause link shows a single PromptDialog that is reused.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.WithdrawDepositAConTract;
import com.torvelio.jfps.ui.Business.mvp.WithdrawDepositAPresenter;
import com.torvelio.jfps.ui.Rider.activity.ChooseBankCardActivity;
import com.torvelio.jfps.ui.Rider.activity.PutForwardSucessActivity;
import com.torvelio.jfps.ui.mine.activity.AddBankCardActivity;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.utils.CashierInputFilterUitls;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;
import com.yang.base.widgets.dialog.PromptDialog;

public class WithdrawDepositActivity extends BaseActivity<WithdrawDepositAPresenter>
        implements WithdrawDepositAConTract.View {
    @BindView(R.id.act_put_forward_add_bank)
    LinearLayout actPutForwardAddBank;
    @BindView(R.id.act_put_forward_bankcard_name)
    TextView actPutForwardBankcardName;
    @BindView(R.id.act_put_forward_bankcard_number)
    TextView actPutForwardBankcardNumber;
    @BindView(R.id.act_put_forward_bankcard_layout)
    LinearLayout actPutForwardBankcardLayout;
    @BindView(R.id.act_put_forward_money)
    EditText actPutForwardMoney;
    @BindView(R.id.act_put_forward_money_bg_tv)
    TextView actPutForwardMoneyBgTv;
    @BindView(R.id.act_put_forward_cantuse_tv)
    TextView actPutForwarCantUse;
    @BindView(R.id.act_put_forward_cantuse_layout)
    LinearLayout actPutForwarCantUseLayout;
    @BindView(R.id.act_put_forward_all)
    TextView actPutForwardAll;
    @BindView(R.id.act_put_forward_determine)
    Button actPutForwardDetermine;

    /**
     * account is empty until onActivityResult receives RESULT_OK; checkData and the confirm click
     * both need it non-empty.
     */
    String account, banlan;
    /**
     * Created on first use in showCauseDialog and reused after that.
     */
    private PromptDialog mCauseDialog;
    /**
     * Trimmed amount captured on confirm; the password-finished callback passes it to the success
     * screen.
     */
    String money;

    @Override
    public int getLayoutId() {
        return R.layout.act_withdraw_deposit;
    }


    @Override
    public WithdrawDepositAPresenter initPresenter() {
        return new WithdrawDepositAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("提现");
        InputFilter[] filters = {new CashierInputFilterUitls()};
        // CashierInputFilterUitls screens each edit of the amount before the watcher sees it.
        actPutForwardMoney.setFilters(filters);
        actPutForwardMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the button state always matches the current amount text.
                checkData();
            }
        });

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.act_put_forward_add_bank, R.id.act_put_forward_bankcard_layout, R.id.act_put_forward_all, R.id.act_put_forward_determine,
            R.id.act_put_see_cause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_put_forward_add_bank:
                // Both card actions use request code 291; onActivityResult does not check the
                // code, only RESULT_OK.
                gotoActivity(AddBankCardActivity.class, 291);
                break;
            case R.id.act_put_forward_bankcard_layout:
                Bundle chooseBundle = new Bundle();
                chooseBundle.putInt("position", -1);
                gotoActivity(ChooseBankCardActivity.class, chooseBundle, 291);
                break;
            case R.id.act_put_forward_all:
                // setText fires the watcher, so checkData runs and the button can enable if a card
                // is already chosen.
                actPutForwardMoney.setText("100");
                // Moves the cursor to the end of the filled text.
                actPutForwardMoney.setSelection(actPutForwardMoney.getText().length());
                break;
            case R.id.act_put_forward_determine:
                // The card check comes first, so with neither a card nor an amount only the card
                // toast shows.
                money = actPutForwardMoney.getText().toString().trim();
                if (StringUtil.isEmpty(account)) {
                    showToast("银行卡不能为空");
                    return;
                }
                if (StringUtil.isEmpty(money)) {
                    showToast("提现金额不能为空");
                    return;
                }
                showPayPasswordDialog();
                break;
            case R.id.act_put_see_cause:
                showCauseDialog();
                break;

        }
    }

    /**
     * Builds a fresh bottom dialog on each confirm. A hidden EditText takes the keystrokes, and
     * its watcher mirrors them into PayEditText. PayEditText's finished callback closes the dialog
     * and moves on.
     */
    private void showPayPasswordDialog() {
        final BaseDialog mBaseDialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dailog_pay_password;
            }
        };
        mBaseDialog.setGravity(80);
        mBaseDialog.show();
        ImageView iv_back = (ImageView) mBaseDialog.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
            }
        });
        final PayEditText payEditText = (PayEditText) mBaseDialog.findViewById(R.id.PayEditText_pay);
        // Receives the actual keystrokes; PayEditText only displays what this watcher feeds it.
        final EditText passwordInput = (EditText) mBaseDialog.findViewById(R.id.PayEditText);
        TextView forget_password = (TextView) mBaseDialog.findViewById(R.id.forget_password);
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RetrievePaymentActivity.class);
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before == 1 means one character was replaced or deleted, so the last shown
                // character is removed; otherwise the newest character is appended, e.g. text "12"
                // appends "2".
                if (before == 1) {
                    payEditText.remove();
                } else {
                    if (s.length() > 0) {
                        if (s.length() == 1) {
                            payEditText.add(s.toString());
                        } else {
                            payEditText.add(s.toString().substring(s.length() - 1, s.length()));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // On completion the dialog closes and the success screen receives money plus the bank name
        // and number as they appear in the card row.
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {

            @Override
            public void onInputFinished(String password) {
                mBaseDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("money", money);
                bundle.putString("bank_name", actPutForwardBankcardName.getText().toString());
                bundle.putString("bank_number", actPutForwardBankcardNumber.getText().toString());
                gotoActivity(PutForwardSucessActivity.class, bundle);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, from the chooser or from the add-card screen, swaps the add prompt for
        // the card row.
        if (resultCode == Activity.RESULT_OK) {
            actPutForwardBankcardLayout.setVisibility(View.VISIBLE);
            actPutForwardAddBank.setVisibility(View.GONE);
            account = "1";
            // The chooser sends the picked card back; an added card comes back without data.
            if (data != null) {
                // When data is present it must carry a MineBankCardListABean.ResBean under "data";
                // its name and account fill the card row.
                MineBankCardListABean.ResBean card = data.getParcelableExtra("data");
                actPutForwardBankcardName.setText(card.getBankname());
                actPutForwardBankcardNumber.setText(card.getBank_account());
            }
            // Rerun so an amount typed before a card was chosen can now enable the button.
            checkData();
        }
    }

    //检查提现数据
    private void checkData() {
        // Examples: "" shows the placeholder and disables; "0" disables; "12.5" with a card
        // enables; text that fails to parse only logs and leaves the button as it was.
        String moneyStr = actPutForwardMoney.getText().toString().trim();
        if (StringUtil.isNotEmpty(moneyStr)) {
            actPutForwardMoneyBgTv.setVisibility(View.GONE);
            double aDouble;
            try {
                aDouble = Double.valueOf(moneyStr);
                if (aDouble>0){
                    if (StringUtil.isNotEmpty(account)) {
                        actPutForwardDetermine.setEnabled(true);
                    } else {
                        actPutForwardDetermine.setEnabled(false);
                    }
                }else {
                    actPutForwardDetermine.setEnabled(false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            actPutForwardMoneyBgTv.setVisibility(View.VISIBLE);
            actPutForwardDetermine.setEnabled(false);
        }
    }

    //  平台审核原因弹窗
    private void showCauseDialog() {
        // Built once and reused on later taps.
        if (mCauseDialog == null) {
            mCauseDialog = new PromptDialog(mContext, "商家有卖违规的商品，资金暂时冻结不可提现，待平台审核后，未查出违规商品可进行提现");
            mCauseDialog.setLeftBtnTextColor(R.color.theme_color);
            mCauseDialog.setRightBtnText("知道了");
            // With cancel hidden, the right button is the way to close; both callbacks just
            // dismiss.
            mCauseDialog.hiddenCancel();
            mCauseDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    mCauseDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    mCauseDialog.dismiss();
                }
            });
        }
        mCauseDialog.show();

    }
}
