/*
 * Shows a two-tab collection screen, with one MineCollectionFragment per tab in a ViewPager and a
 * title-bar button that toggles edit mode separately for each tab. Two booleans hold the edit
 * state of page 0 and page 1, and isEditor holds the state most recently sent out. A tap flips the
 * current page's flag, changes the label, and passes the state and the adapter's current fragment
 * to the registered EditCallBack. A MineCollectionEvent received on the main thread hides the
 * button when its count is zero.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MineCollectionEvent;
import com.torvelio.jfps.ui.mine.adapter.MyCollectFragmentPagerAdapter;
import com.torvelio.jfps.ui.mine.fragment.MineCollectionFragment;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的收藏
@BindEventBus
public class MineCollectionActivity extends BaseActivity {
    @BindView(R.id.mine_detail_tab_layout)
    SlidingTabLayout mMineDetailTabLayout;
    @BindView(R.id.mine_detail_view_pager)
    ViewPager mMineDetailViewPager;
    /**
     * Edit state of the page at index 0; both the click switch and the page-change switch use it
     * for position 0.
     */
    public boolean mCommodityFlag = false;
    /**
     * Edit state of the page at index 1.
     */
    public boolean mShopStoreFlag = false;
    public boolean isEditor;
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"店铺", "商品"};
    private MineCollectionFragment mCollectionFragment;
    private MyCollectFragmentPagerAdapter mAdapter;
    private MineCollectionActivity.EditCallBack mEditCallBack;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_collect;
    }

    @Override
    public void initView() {
        setTitleBar("我的收藏");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("管理");
        // editOnClick runs before initTab, so mAdapter is still null at this point and the
        // callback step is skipped. Here it only resets the flags and label and installs the click
        // listener.
        editOnClick();
        initTab();
        mMineDetailViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe the label follows the new page's own flag, so each tab keeps its
                // edit state when the user leaves it. A position other than 0 or 1 leaves the
                // label unchanged.
                switch (position){
                    case 0:
                        if(mCommodityFlag){
                            title_bar_right_tv.setText("完成");
                        }else{
                            title_bar_right_tv.setText("管理");
                        }
                        break;
                    case 1:
                        if(mShopStoreFlag){
                            title_bar_right_tv.setText("完成");
                        }else{
                            title_bar_right_tv.setText("管理");
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void editOnClick(){
        title_bar_right_tv.setText("管理");
        mCommodityFlag = false;
        mShopStoreFlag = false;
        isEditor = false;
        // The callback is notified only when the adapter exists and has pages, and mEditCallBack
        // must then already be set.
        if(mAdapter!=null){
            if (mAdapter.getCount()>0){
                mEditCallBack.getEditState(isEditor,mAdapter.getCurrentFragment());
            }
        }
        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag of the page on screen is flipped. For example, after two taps on
                // page 0 and one on page 1, page 0 is back to "管理" and page 1 shows "完成".
                switch (mMineDetailViewPager.getCurrentItem()){
                    case 0:
                        mCommodityFlag = !mCommodityFlag;
                        isEditor=mCommodityFlag;
                        break;
                    case 1:
                        mShopStoreFlag = !mShopStoreFlag;
                        isEditor=mShopStoreFlag;
                        break;
                }
                if(isEditor){
                    title_bar_right_tv.setText("完成");
                }else {
                    title_bar_right_tv.setText("管理");
                }
                // Requires that a callback was registered through setEditCallBack before the first
                // tap.
                mEditCallBack.getEditState(isEditor,mAdapter.getCurrentFragment());
            }
        });
    }

    private void initTab() {
        int mTitlesLength=mTitles.length;
        for (int i = 0; i < mTitlesLength; i++) {
            // Fragments receive 1-based arguments: index 0 gets newInstance(1) and index 1 gets
            // newInstance(2). mCollectionFragment ends up holding the last one.
            mCollectionFragment = MineCollectionFragment.newInstance(i+1);
            mFragments.add(mCollectionFragment);
        }
        mAdapter = new MyCollectFragmentPagerAdapter(getSupportFragmentManager(),mTitles,mFragments);
        // The offscreen limit equals the page count (2), so both fragments stay alive while the
        // user switches tabs.
        mMineDetailViewPager.setOffscreenPageLimit(mFragments.size());
        mMineDetailViewPager.setAdapter(mAdapter);
        mMineDetailTabLayout.setViewPager(mMineDetailViewPager);
        mMineDetailTabLayout.setIndicatorHeight(2);
    }


    @Override
    public void requestData() {

    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreh(MineCollectionEvent bean) {
        // A count of zero hides the manage button; any other count, including a negative one,
        // shows it.
        if(bean.getCount()==0){
            title_bar_right_tv.setVisibility(View.GONE);
        }else{
            title_bar_right_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives each edit-mode change together with the fragment that was on screen when it
     * happened.
     */
    public interface EditCallBack{//自定义回调接口
        //isEditor:是否编辑状态
        //Fragment:当前Fragment
        void getEditState(Boolean isEditor, MineCollectionFragment fragment);
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    public void setEditCallBack(EditCallBack editCallBack){
        mEditCallBack=editCallBack;
    }
}
