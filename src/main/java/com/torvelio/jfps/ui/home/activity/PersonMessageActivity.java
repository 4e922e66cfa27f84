/*
 * Shows system and order messages in two tabs over a ViewPager, with a title-bar clear action that
 * is passed to the fragment on screen. initTabLayout builds the two fragments, attaches them
 * through FragmentAdapter and links the tabs. requestData is empty, and errors only show a toast.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.fragment.OrderMessageFragment;
import com.torvelio.jfps.ui.home.fragment.SystemMessageFragment;
import com.torvelio.jfps.ui.home.mvp.MessageAConTract;
import com.torvelio.jfps.ui.home.mvp.MessageAPresenter;
import com.yang.base.adapter.FragmentAdapter;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonMessageActivity extends BaseActivity<MessageAPresenter> implements MessageAConTract.View {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private FragmentAdapter mFragmentAdapter;
    /**
     * Kept as fields so the clear action calls initDialog on the same instances the pager shows.
     */
    private SystemMessageFragment mSystemMessageFragment;
    private OrderMessageFragment mOrderMessageFragment;
    private List<Fragment> mydata;

    @Override
    public int getLayoutId() {
        return R.layout.act_person_message;
    }

    @Override
    public MessageAPresenter initPresenter() {
        return new MessageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("消息");
        initTabLayout();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    private void initTabLayout() {
        mydata = new ArrayList<>();
        mSystemMessageFragment = new SystemMessageFragment();
        mOrderMessageFragment = new OrderMessageFragment();

        mydata.add(mSystemMessageFragment);
        mydata.add(mOrderMessageFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mydata);
        // With two pages, a limit of 1 keeps both fragments alive when switching tabs.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab texts are set after this call because setupWithViewPager rebuilds the tabs from the
        // adapter. Indices 0 and 1 follow the order in which the fragments were added.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabAt(0).setText("系统消息");
        mTabLayout.getTabAt(1).setText("订单消息");
        // The title bar's clear button opens the clear dialog of the page shown.
        title_bar_right_tv.setText("清空");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any page other than index 0 is treated as the order page.
                if (mViewPager.getCurrentItem() == 0) {
                    mSystemMessageFragment.initDialog();
                } else {
                    mOrderMessageFragment.initDialog();
                }
            }
        });
    }
}
