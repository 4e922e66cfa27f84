/*
 * Handles a withdrawal. The launching extras supply the balance, the withdrawal type and whether a
 * bank card exists. The user picks or adds a card, then types an amount or takes the whole
 * balance. Confirm checks the card, the amount and the balance before asking for the payment
 * password. The password, card id and amount go to the presenter's getwithdrawal. getwithdrawalSuc
 * then opens PutForwardSucessActivity with the amount and card labels and closes this screen with
 * RESULT_OK. Cards come back through onActivityResult, which fills bankId and the card labels.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.mvp.PutForwardAConTract;
import com.torvelio.jfps.ui.Rider.mvp.PutForwardAPresenter;
import com.torvelio.jfps.ui.dialog.PaymentPwdDialog;
import com.torvelio.jfps.ui.mine.activity.AddBankCardActivity;
import com.torvelio.jfps.ui.mine.activity.RetrievePaymentActivity;
import com.torvelio.jfps.ui.mine.activity.SettingPaymentPwdActivity;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.utils.CashierInputFilterUitls;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.widget.PayEditText;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;

public class PutForwardActivity extends BaseActivity<PutForwardAPresenter> implements PutForwardAConTract.View {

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
    @BindView(R.id.act_put_forward_yuer)
    TextView actPutForwardYuer;
    @BindView(R.id.act_put_forward_all)
    TextView actPutForwardAll;
    @BindView(R.id.act_put_forward_determine)
    TextView actPutForwardDetermine;
    @BindView(R.id.act_put_forward_bank_tv)
    TextView act_put_forward_bank_tv;

    /**
     * isBankCount equal to "1" sends the card row to the chooser, and any other value sends it to
     * adding a card; type chooses the last getwithdrawal argument; banlan is both shown and
     * compared against the amount.
     */
    String isBankCount,type,banlan;
    /**
     * bankId starts empty, so confirm refuses until a card comes back from the chooser; money is
     * overwritten from the field on every confirm before it is sent.
     */
    String money="1",bankId="";

    private BaseDialog mBaseDialog; //输入密码弹框
    /**
     * -1 until a card is chosen; it is passed to the chooser as "position" and replaced by the
     * position the chooser returns.
     */
    private int SelectBankPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.act_put_forward;
    }

    @Override
    public PutForwardAPresenter initPresenter() {
        return new PutForwardAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("提现");
        InputFilter[] filters = {new CashierInputFilterUitls()};
        actPutForwardMoney.setFilters(filters);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            banlan = bundle.getString("banlan_money");
            type = bundle.getString("type");//提现类型
            isBankCount = bundle.getString("isBankCount");
            actPutForwardYuer.setText(String.format("账户余额：%s元",banlan));

            if("1".equals(isBankCount)){
                act_put_forward_bank_tv.setText("选择银行卡");
            }else {
                act_put_forward_bank_tv.setText("添加银行卡");
            }

        }else {
            // Without extras there is no balance or type to work with, so the screen toasts and
            // closes.
            showToast("数据错误");
            finish();
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getwithdrawalSuc() {
        showToast("提现成功");

        Bundle bundle = new Bundle();
        bundle.putString("money",money);
        bundle.putString("bank_name",actPutForwardBankcardName.getText().toString());
        bundle.putString("bank_number",actPutForwardBankcardNumber.getText().toString());
        // Opened with request code 17, but this screen finishes right away, so its own caller
        // receives RESULT_OK.
        gotoActivity(PutForwardSucessActivity.class, bundle,17);

        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.act_put_forward_add_bank, R.id.act_put_forward_bankcard_layout, R.id.act_put_forward_all, R.id.act_put_forward_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_put_forward_all://全部
                actPutForwardMoney.setText(banlan);
                // Moves the cursor to the end of the filled-in balance so further typing appends.
                actPutForwardMoney.setSelection(actPutForwardMoney.getText().length());
                break;
            case R.id.act_put_forward_determine://确定

                // Checks run in order (card, then empty amount, then balance), and the first
                // failure toasts and returns; for example, amount "150.5" against balance "100"
                // gives 150.5 > 100 and stops.
                money = actPutForwardMoney.getText().toString().trim();

                if (StringUtil.isEmpty(bankId)){
                    showToast("银行卡不能为空");
                    return;
                }
                if (StringUtil.isEmpty(money)){
                    showToast("提现金额不能为空");
                    return;
                }
                if (Double.parseDouble(money) > Double.parseDouble(banlan)){
                    showToast("提现金额大于余额");
                    return;
                }

                // With no stored payment password the user is sent to set one instead of seeing
                // the dialog, and nothing here resumes the withdrawal afterwards.
                if (StringUtil.isEmpty(UserBiz.getUserData().getZf_password())) {
                    gotoActivity(SettingPaymentPwdActivity.class);
                } else {
                    //输入密码弹框
                    showPaymentPwdDialog();
                }
                break;
            case R.id.act_put_forward_bankcard_layout://选择银行卡
                Bundle bundle = new Bundle();
                bundle.putInt("position",SelectBankPosition);
                // The card row, and the add row when a card exists, both open the chooser with
                // request code 0x123 and the current position.
                gotoActivity(ChooseBankCardActivity.class,bundle,0x123);
                break;
            case R.id.act_put_forward_add_bank://添加银行卡
                if("1".equals(isBankCount)){
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("position",SelectBankPosition);
                    gotoActivity(ChooseBankCardActivity.class, bundle1,0x123);
                }else {
                    // Request code 18 marks a return from adding a card, and onActivityResult
                    // handles it apart from a chosen card.
                    gotoActivity(AddBankCardActivity.class,18);
                }
                break;
        }
    }

    private void showPaymentPwdDialog(){
        new PaymentPwdDialog(this).setOnDialogClickListener(new PaymentPwdDialog.OnDialogClickListener() {
            @Override
            public void onBalancepay(String password) {
                // type "0" sends "2" as the last argument; any other type, including null, sends
                // "1".
                if ("0".equals(type)){
                    getPresenter().getwithdrawal(bankId, password, money,"2");

                }else {
                    getPresenter().getwithdrawal(bankId, password, money,"1");

                }
            }

            @Override
            public void onSetPayPassword() {
                gotoActivity(SettingPaymentPwdActivity.class);
            }

            @Override
            public void onForgetPassword() {
                gotoActivity(RetrievePaymentActivity.class);
            }
        }).showPaymentPwdDialog();
    }

    /**
     * Builds a bottom dialog in which a plain EditText's changes are mirrored one digit at a time
     * into a PayEditText that collects the password.
     */
    private void showPayPasswordDialog() {
        mBaseDialog = new BaseDialog(this) {
            @Override
            public int getLayoutResId() {
                return R.layout.dailog_pay_password;
            }
        };
        mBaseDialog.setGravity(Gravity.BOTTOM);
        mBaseDialog.show();

        ImageView iv_back = (ImageView) mBaseDialog.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseDialog.dismiss();
            }
        });
        final PayEditText payEditText = (PayEditText) mBaseDialog.findViewById(R.id.PayEditText_pay);
        EditText PayEditText1 = (EditText) mBaseDialog.findViewById(R.id.PayEditText);
        TextView forget_password = (TextView) mBaseDialog.findViewById(R.id.forget_password);
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RetrievePaymentActivity.class);
            }
        });

        PayEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change that replaced one character counts as a deletion and removes one digit;
                // otherwise the last character of the new text is added, so typing "3" after "12"
                // adds "3".
                if (before == 1) {
                    payEditText.remove();
                }else {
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

        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String psPwd) {
                // The dialog closes before the request is sent, and the same type-to-argument rule
                // as above applies.
                mBaseDialog.dismiss();
                if ("0".equals(type)){
                    getPresenter().getwithdrawal(bankId, psPwd, money,"2");

                }else {
                    getPresenter().getwithdrawal(bankId, psPwd, money,"1");

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 18 just switches the row to chooser mode and picks no
        // card, so bankId stays empty.
        if (resultCode == RESULT_OK){

            if(requestCode==18){
                isBankCount = "1";
                act_put_forward_bank_tv.setText("选择银行卡");
            }else if (data != null){
                actPutForwardBankcardLayout.setVisibility(View.VISIBLE);
                actPutForwardAddBank.setVisibility(View.GONE);
                MineBankCardListABean.ResBean resBean = data.getParcelableExtra("data");
                bankId = resBean.getId();
                actPutForwardBankcardName.setText(resBean.getBankname());
                actPutForwardBankcardNumber.setText(resBean.getBank_account());
                SelectBankPosition = data.getIntExtra("position",0);
            }
        }
    }
}
