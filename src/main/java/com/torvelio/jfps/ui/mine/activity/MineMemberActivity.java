/*
 * Shows a member screen: a header with the user's avatar and nickname above a two-page ViewPager
 * with sliding tabs, inside an AppBarLayout that scrolls away. initView sets the title, builds the
 * pager through initVp, then listens to the app bar offset to switch its background between white
 * when fully collapsed and the orange member colour otherwise. setUserInfo fills the header from
 * outside and relies on the bound views, so it only works after binding. No presenter is created
 * and requestData is empty, so nothing here loads data for the header.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.fragment.MemberConsumptionFragment;
import com.torvelio.jfps.ui.mine.fragment.MineMemberFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.widgets.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineMemberActivity extends BaseActivity{


    @BindView(R.id.id_stickynavlayout_indicator)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager act_order_list_vp;
    @BindView(R.id.act_shop_detail_snl)
    CoordinatorLayout act_shop_detail_snl;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.mine_member_avatar)
    CircleImageView mAvatarIv;
    @BindView(R.id.mine_member_nickname)
    TextView mNickNameTv;

    /**
     * Tab titles; index i names the fragment at index i in mFragments, so both must keep the same
     * length and order.
     */
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    public void setUserInfo(String headImg, String nickName) {
        // Loads headImg into the circular avatar and passes the default head image resource to
        // GlideUtil along with it.
        GlideUtil.loadImg(this, headImg, mAvatarIv, R.mipmap.default_head_img);
        mNickNameTv.setText(nickName);
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_member;
    }

    @Override
    public BasePresenter initPresenter() {
        // With a null presenter, getPresenter() has nothing to return here; nothing in this class
        // calls it.
        return null;
    }


    @Override
    public void initView() {
        setTitleBar("我的会员");

        initVp();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout Bar, int verticalOffset) {
                // Collapsed threshold is the app bar height minus the tab strip height. Example:
                // bar 600 px and tabs 100 px gives 500, so the bar counts as collapsed when
                // |verticalOffset| reaches 500.
                int height = appBarLayout.getHeight()  - act_order_list_tab.getHeight();
                int offset = Math.abs(verticalOffset);
                // Exact equality means any partial collapse, even 499 of 500, still counts as
                // expanded and keeps the orange background.
                if(offset == height)
                { // 折叠状态
                    appBarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }else
                { // 展开状态
                    appBarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.member_orange));
                }
            }
        });
    }

    private void initVp() {
        mTitles = new String[] {"我的成员", "会员消费"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(new MineMemberFragment());
        mFragments.add(new MemberConsumptionFragment());
        // The adapter pairs each title with the fragment at the same index.
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        // setViewPager is called after the adapter is set, so the tabs are built from a pager that
        // already has its pages.
        act_order_list_tab.setViewPager(act_order_list_vp);

        act_order_list_tab.setTextSelectColor(ContextCompat.getColor(mContext, R.color.black));
        act_order_list_tab.setTextUnselectColor(ContextCompat.getColor(mContext, R.color.gray));
        act_order_list_tab.setIndicatorColor(ContextCompat.getColor(mContext, R.color.member_orange));
        act_order_list_tab.setIndicatorHeight(2);
    }

}
