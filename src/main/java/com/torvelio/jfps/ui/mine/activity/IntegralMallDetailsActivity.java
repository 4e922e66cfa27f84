/*
 * Runs the points-mall screen: a two-tab pager of points details and exchange records, plus a
 * daily sign-in button. A tap on sign-in reads the local state field, and only when it is 0 and
 * the user is logged in does it ask the presenter to sign in. The presenter answers through
 * getSignSuc, which shows a dialog with the points earned, marks the button, posts an
 * IntegralSubsidiaryFBean event and sets state to 1. setSignState and setIntegral let outside
 * callers push the current sign state and points total into the views.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.mine.bean.IntegralSubsidiaryFBean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.fragment.IntegralSubsidiaryFragment;
import com.torvelio.jfps.ui.mine.fragment.RecordFragment;
import com.torvelio.jfps.ui.mine.mvp.IntegralMallDetailsAConTract;
import com.torvelio.jfps.ui.mine.mvp.IntegralMallDetailsAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallDetailsActivity extends BaseActivity<IntegralMallDetailsAPresenter>
        implements IntegralMallDetailsAConTract.View {
    /**
     * Parallel to mFragments: the title at index i labels the fragment at index i, and the adapter
     * receives both arrays.
     */
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    //签到
    @BindView(R.id.act_integral_mall_details_sign_tv)
    TextView mSignTv;
    /**
     * 积分
     */
    @BindView(R.id.act_integral_mall_details_integral_tv)
    TextView mIntegralTv;
    /**
     * 是否已经签到
     * 0未签到，1已经签到
     */
    private int state;

    /**
     * 是否已经签到
     *
     * @param state 0未签到，1已经签到
     */
    public void setSignState(int state) {
        // The value is stored even when it is not 0 or 1; such a value leaves the text unchanged
        // but still counts as signed in, because the click handler only tests for 0.
        this.state = state;
        switch (state) {
            case 0:
                mSignTv.setText("签到");
                break;
            case 1:
                mSignTv.setText("已签到");
                break;
            default:
                break;
        }
    }

    /**
     * 显示积分
     *
     * @param integral 积分
     */
    public void setIntegral(String integral) {
        mIntegralTv.setText(integral);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_integral_mall_details;
    }

    @Override
    public IntegralMallDetailsAPresenter initPresenter() {
        return new IntegralMallDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("积分商城");
        initVp();
    }

    @Override
    public void requestData() {

    }

    private void initVp() {

        // This order must match the order in which fragments are added below, so "积分明细" labels
        // IntegralSubsidiaryFragment and "兑换记录" labels RecordFragment.
        mTitles = new String[]{"积分明细", "兑换记录"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(new IntegralSubsidiaryFragment());
        mFragments.add(new RecordFragment());

        // The adapter is set on the pager before the tab strip is linked to it, so the strip is
        // linked to a pager that already has its pages.
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
        act_order_list_tab.setTextSelectColor(ContextCompat.getColor(mContext, R.color.black));
        act_order_list_tab.setTextUnselectColor(ContextCompat.getColor(mContext, R.color.gray));
        act_order_list_tab.setIndicatorColor(ContextCompat.getColor(mContext, R.color.orange));
        act_order_list_tab.setIndicatorHeight(2.0F);
    }

    /**
     * Filled by the binding class; initVp dereferences both fields, so binding must happen before
     * initView runs.
     */
    @BindView(R.id.id_stickynavlayout_indicator)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager act_order_list_vp;

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.act_integral_mall_details_finish_tv, R.id.act_integral_mall_details_sign_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_integral_mall_details_finish_tv:
                finish();
                break;
            case R.id.act_integral_mall_details_sign_tv:
                // Only state 0 sends a request; a user who is not logged in is sent to the login
                // screen and no request is made.
                if (state == 0) {
                    if (UserBiz.getLoginState()) {
                        // The result arrives asynchronously through getSignSuc; state stays 0
                        // until then, so a second tap before the reply sends another request.
                        getPresenter().getSign(UserBiz.getUserId());
                    } else {
                        gotoActivity(LoginActivity.class);
                    }
                } else {
                    // 已签到
                    showToast("您已经签到过了");
                }
                break;

        }
    }

    /**
     * 签到提示框
     */
    private void ShowSignDialog(String integral) {
        // An anonymous subclass that only supplies the dialog layout; the child views are looked
        // up after show().
        BaseDialog baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mine_sign;
            }

        };
        baseDialog.show();
        baseDialog.findViewById(R.id.dialog_mine_know_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });

        TextView day_integral_tv = (TextView) baseDialog.findViewById(R.id.dialog_day_integral_tv);
        day_integral_tv.setText(integral);
        // Sets the text directly instead of through setSignState; getSignSuc sets state to 1 after
        // this method returns.
        mSignTv.setText("已签到");
        // Posts an event so that any subscriber, such as a points list, can refresh after the
        // points change.
        EventBusUtil.post(new IntegralSubsidiaryFBean());
    }


    @Override
    public void getSignSuc(SignBean bean) {
        // A null bean is ignored: no dialog appears and state stays 0, so the user can tap again.
        if (bean != null) {
            // 签到成功
            ShowSignDialog(bean.getIntegral());
            state = 1;
        }

    }
}
