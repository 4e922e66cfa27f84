/*
 * Form for adding a bank card: branch, holder name, card number, and a bank chosen from a picker
 * filled from the presenter's supported-bank list. Every text change and every bank pick reruns
 * checkData, which enables the submit button only when all fields are filled and the card number
 * has at least 16 characters. Submitting sends the trimmed fields and the stored bank value to the
 * presenter. After success the screen returns RESULT_OK and finishes.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.AddBankCardABean;
import com.torvelio.jfps.ui.mine.mvp.AddBankCardAConTract;
import com.torvelio.jfps.ui.mine.mvp.AddBankCardAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.picker.CauseBean;
import com.yang.base.utils.picker.PickViewUtils;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;

/**
 * Serves as the text watcher for all three inputs and as the receiver of picker selections.
 */
public class AddBankCardActivity extends BaseActivity<AddBankCardAPresenter> implements AddBankCardAConTract.View, PickViewUtils.OnCauseSelectCallBack, TextWatcher {

    @BindView(R.id.add_bank_card_ed_open_pay)
    EditText mAddBankCardEdOpenPay;
    @BindView(R.id.add_bank_card_ed_open_name)
    EditText mAddBankCardEdOpenName;
    @BindView(R.id.add_bank_card_tv_open_bank)
    TextView mAddBankCardTvOpenBank;

    @BindView(R.id.add_bank_card_ed_open_num)
    EditText mAddBankCardEdOpenNum;

    @BindView(R.id.add_bank_card_tv_commit)
    Button mAddBankBtn;


    /**
     * Holds the text the picker returned for the chosen bank. It is null until a pick, which keeps
     * the submit button disabled.
     */
    String bank_id;
    /**
     * Picker entries, rebuilt from each supported-bank response.
     */
    ArrayList<CauseBean> cardItem = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_add_bank_card;
    }

    @Override
    public AddBankCardAPresenter initPresenter() {
        return new AddBankCardAPresenter(this);
    }

    @Override
    public void initView() {
        // Keeps the card number shown as typed instead of masked.
        mAddBankCardEdOpenNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        setTitleBar("添加银行卡");
        //选择银行
        PickViewUtils.setOnCauseSelect(this);

        //输入监听
        mAddBankCardEdOpenPay.addTextChangedListener(this);
        mAddBankCardEdOpenName.addTextChangedListener(this);
        mAddBankCardEdOpenNum.addTextChangedListener(this);


    }

    @OnClick({R.id.add_bank_card_lr_open_bank, R.id.add_bank_card_tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            //选择开户银行
            case R.id.add_bank_card_lr_open_bank:
                hideSoftKeyboard(this);
                // Only fetches the bank list here; the picker is set up in getSupportsBankSuc once
                // the list arrives.
                getPresenter().getSupportsBank();

                break;
            //提交
            case R.id.add_bank_card_tv_commit:
                String uname = mAddBankCardEdOpenName.getText().toString().trim();
                String account_branch = mAddBankCardEdOpenPay.getText().toString().trim();
                String bank_account = mAddBankCardEdOpenNum.getText().toString().trim();
                // No checks run here; the button can only be enabled after checkData has passed.
                getPresenter().getBank(uname, bank_id, account_branch, bank_account);
                break;

            default:
                break;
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
    public void onCauseSelect(int position, String content) {
        mAddBankCardTvOpenBank.setText(content);
        // The picked text is stored as bank_id and sent as that value on submit.
        bank_id = content;
        checkData();
    }

    private void checkData() {
        String zbank = mAddBankCardEdOpenPay.getText().toString().trim();
        String realname = mAddBankCardEdOpenName.getText().toString().trim();
        String account = mAddBankCardEdOpenNum.getText().toString().trim();
        mAddBankCardTvOpenBank.getText().toString().trim();

        // Example: a 15-digit card number with every other field set keeps the button off, and
        // typing the 16th digit turns it on at the next afterTextChanged.
        if (
                StringUtil.isNotEmpty(bank_id) &&
                        StringUtil.isNotEmpty(zbank) &&
                        StringUtil.isNotEmpty(realname) &&
                        StringUtil.isNotEmpty(account) &&
                        account.length() >= 16
                ) {

            mAddBankBtn.setEnabled(true);

        } else {

            mAddBankBtn.setEnabled(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit in any of the three fields re-evaluates the button.
        checkData();
    }


    @Override
    public void getSupportsBankSuc(AddBankCardABean addBankCardABean) {
        // Cleared first so repeated taps don't pile up duplicate banks; each entry pairs a bank's
        // id with its name.
        cardItem.clear();
        for (int i = 0; i < addBankCardABean.getList().size(); i++) {
            CauseBean item = new CauseBean(addBankCardABean.getList().get(i).getId(), addBankCardABean.getList().get(i).getName());
            cardItem.add(item);
        }
        PickViewUtils.initCustomOptionPicker(mContext, cardItem);
    }

    @Override
    public void getBankSuc() {
        showToast("添加银行卡成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
