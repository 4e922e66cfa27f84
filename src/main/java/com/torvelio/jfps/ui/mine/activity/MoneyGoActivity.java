/*
 * Shows a screen titled with the money-destination heading and binds four views for price, avatar,
 * name and pay type. initView only sets the title and requestData fetches nothing, so these views
 * keep their layout contents. Errors passed to showErrorMsg appear as toasts.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.MoneyGoAConTract;
import com.torvelio.jfps.ui.mine.mvp.MoneyGoAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.CircleImageView;

public class MoneyGoActivity extends BaseActivity<MoneyGoAPresenter> implements MoneyGoAConTract.View {

    @BindView(R.id.act_money_go_price)
    TextView actMoneyGoPrice;
    @BindView(R.id.act_money_go_img)
    CircleImageView actMoneyGoImg;
    @BindView(R.id.act_money_go_name)
    TextView actMoneyGoName;
    @BindView(R.id.act_money_go_pay_type)
    TextView actMoneyGoPayType;

    @Override
    public int getLayoutId() {
        return R.layout.act_money_go;
    }

    @Override
    public MoneyGoAPresenter initPresenter() {
        return new MoneyGoAPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("钱款去向");
    }

    /**
     * Empty: the presenter is created, but no request is started from here.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

}
