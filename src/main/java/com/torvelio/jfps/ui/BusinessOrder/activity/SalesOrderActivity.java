/*
 * Shows the sales order list as six tabbed pages, each a BusinessOrderFragment for one order
 * state. initView reads an optional type from the extras and builds the pager, and the type, read
 * as a number, picks the page opened first. When the activity restarts, the visible page is asked
 * to refresh if it implements OnRefreshCallback.
 */
package com.torvelio.jfps.ui.BusinessOrder.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.BusinessOrder.fragment.BusinessOrderFragment;
import com.torvelio.jfps.ui.BusinessOrder.mvp.SalesOrderAConTract;
import com.torvelio.jfps.ui.BusinessOrder.mvp.SalesOrderAPresenter;
import com.torvelio.jfps.ui.order.listener.OnRefreshCallback;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderActivity extends BaseActivity<SalesOrderAPresenter> implements SalesOrderAConTract.View {

    /**
     * Extras key written by getBundle and read in initView.
     */
    private static final String TYPE = "TYPE";
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String type;
    public static Bundle getBundle(String type){
        Bundle mBundle = new Bundle();
        mBundle.putString(TYPE,type);
        return mBundle;
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_sales_order;
    }

    @Override
    public SalesOrderAPresenter initPresenter() {
        return new SalesOrderAPresenter(this);
    }

    @Override
    public void initView() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            showToast("数据错误");
            finish();
        } else {
            type = mBundle.getString(TYPE);
            setTitleBar("销售订单");
            initVp();
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void initVp() {
        // Titles and fragments are paired by index: the fragment at index i receives the argument
        // i−1, so "全部" gets "-1" and "待付款" gets "0".
        mTitles = new String[]{"全部", "待付款", "待接单", "配送中", "待自提", "待评价"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(BusinessOrderFragment.newInstance("-1"));
        mFragments.add(BusinessOrderFragment.newInstance("0"));
        mFragments.add(BusinessOrderFragment.newInstance("1"));
        mFragments.add(BusinessOrderFragment.newInstance("2"));
        mFragments.add(BusinessOrderFragment.newInstance("3"));
        mFragments.add(BusinessOrderFragment.newInstance("4"));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
        // The type is used directly as a page index, so "2" opens the third tab, "待接单"; with no
        // type the pager stays on "全部".
        if (type != null){
            act_order_list_vp.setCurrentItem(StringUtil.getInteger(type));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skips the refresh unless pages were built, which they are not when initView finished
        // early without extras.
        if (StringUtil.isListNotEmpty(mFragments)) {
            int index = act_order_list_vp.getCurrentItem();
            // The pager's current item can index mFragments directly because the adapter was built
            // from this same list in this order.
            Fragment mFragment = mFragments.get(index);
            if (mFragment instanceof OnRefreshCallback) {
                OnRefreshCallback callback = (OnRefreshCallback) mFragment;
                callback.onRefresh();
            }
        }
    }
}
