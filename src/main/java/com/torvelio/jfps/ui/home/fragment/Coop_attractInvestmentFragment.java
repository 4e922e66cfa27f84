/*
 * Shows server-provided HTML as styled text. requestData asks the presenter with the current user
 * id, and getAttractInvestmentSuc converts the content with Html.fromHtml into the text view found
 * in initView; errors surface as a toast.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.text.Html;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.Coop_attractInvestmentFBean;
import com.torvelio.jfps.ui.home.mvp.Coop_attractInvestmentFConTract;
import com.torvelio.jfps.ui.home.mvp.Coop_attractInvestmentFPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.string.StringUtil;

/**
 * 招商政策: the investment policy, loaded from the server and shown as text.
 */
public class Coop_attractInvestmentFragment extends BaseFragment<Coop_attractInvestmentFConTract.Preseneter> implements Coop_attractInvestmentFConTract.View {

    private TextView mContentTv;

    @Override
    public int getLayoutId() {
        return R.layout.frg_coop_attract_investment;
    }

    @Override
    public Coop_attractInvestmentFPresenter initPresenter() {
        return new Coop_attractInvestmentFPresenter(this);
    }

    @Override
    public void initView() {
        mContentTv = findViewById(R.id.coop_attract_content_tv);
    }

    @Override
    public void requestData() {
        // The request is keyed by the stored user id.
        getPresenter().getAttractInvestment(UserBiz.getUserId());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getAttractInvestmentSuc(Coop_attractInvestmentFBean bean) {
        // A null bean or empty content leaves the view unchanged, so earlier text is not wiped by
        // an empty reply.
        if (bean != null && StringUtil.isNotEmpty(bean.getContent())) {
            // No ImageGetter is passed, so img tags show a placeholder rather than the picture;
            // other tags become basic text styling.
            mContentTv.setText(Html.fromHtml(bean.getContent()));
        }
    }
}
