/*
 * Shows a list of skill postings in a RecyclerView inside a pull-to-refresh NestedScrollView, with
 * a drop-down filter panel opened from three headers: job type, area and time. Header clicks go
 * through onViewClicked to setScreenLayoutSelected. That method records the active header in
 * mScreenLayoutPosition, swaps between the two-column job layout and one shared ListView, and
 * calls show() to slide the panel in; hide() slides it out and clears the active header. Chosen
 * filter indexes live in mTypePosition, mTypeDetailsPosition, mAreaPosition and mTimePosition,
 * with -1 meaning none, and survive hiding so headers and row flags can be repainted from them.
 * Picking a filter here changes only header text and row flags; mList is not filtered.
 */
package com.torvelio.jfps.ui.home.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.home.bean.SkillSharingABean;
import com.torvelio.jfps.ui.home.mvp.SkillSharingAConTract;
import com.torvelio.jfps.ui.home.mvp.SkillSharingAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.MaxHeightView;

import java.util.ArrayList;
import java.util.List;

/**
 * Name:  技工分享
 */

public class SkillSharingActivity extends BaseActivityRefresh<SkillSharingAPresenter, NestedScrollView> implements SkillSharingAConTract.View {

    /**
     * Holds the skill postings; filled once in initRvAdapter with a vertical layout and a divider
     * decoration.
     */
    @BindView(R.id.common_recyclerView)
    RecyclerView mRvShop;
    /**
     * Postings built in memory by initRvAdapter; its size is the count requestData reports.
     */
    private List<SkillSharingABean> mList;
    /**
     * Binds each SkillSharingABean to item_rv_skill_layout; any row click opens
     * SkillDetailsActivity.
     */
    private CommonAdapter<SkillSharingABean> mCommonAdapter;

    //分类
    @BindView(R.id.popup_job_layout)
    LinearLayout mJobLayout;
    /**
     * Job header label; replaced with the chosen title when an item in the second job column is
     * clicked.
     */
    @BindView(R.id.skill_job_tv)
    TextView mJobTv;
    /**
     * Job header arrow; like the area and time arrows it shows one of three images: default, has a
     * value, or open and active.
     */
    @BindView(R.id.skill_job_iv)
    ImageView mArrowJob;
    //区域
    @BindView(R.id.skill_area_tv)
    TextView mAreaTv;
    @BindView(R.id.skill_area_iv)
    ImageView mArrowArea;
    /**
     * Area options. While the area panel is open, mScreenList holds the same NearScreenBean
     * objects, so select flags set through mScreenList also show up here.
     */
    private List<NearScreenBean> mAreaList;
    //时间
    @BindView(R.id.skill_time_tv)
    TextView mTimeTv;
    @BindView(R.id.skill_time_iv)
    ImageView mArrowTime;
    /**
     * Time options, shared with mScreenList by reference in the same way as mAreaList.
     */
    private List<NearScreenBean> mTimeList;

    /**
     * Page scroll container; initScreenAdapter gives it a touch listener that swallows events
     * while the panel is open.
     */
    @BindView(R.id.mRefreshView)
    NestedScrollView mScrollView;
    /**
     * Panel that slides down from above; its measured height sets the distance of both slide
     * animations.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    //筛选条件对应的列表
    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;
    /**
     * One ListView reused for both area and time options; its rows are swapped by refilling
     * mScreenList and mScreenAdapter.
     */
    @BindView(R.id.popup_area_layout)
    ListView mScreenListView;
    /**
     * Working list behind mScreenListView, refilled from mAreaList or mTimeList each time the area
     * or time header opens it.
     */
    private List<NearScreenBean> mScreenList;

    /**
     * First job column; its click handler decides what the second column shows and which flags it
     * carries.
     */
    @BindView(R.id.popup_left_lv)
    ListView mTypeListView;
    private BaseCommonAdapter<NearScreenBean> mTypeAdapter;
    private List<NearScreenBean> mTypeList;

    /**
     * Second job column; clicking an item here is what commits a job choice and closes the panel.
     */
    @BindView(R.id.popup_center_lv)
    ListView mTypeDetailsListView;
    private BaseCommonAdapter<NearScreenBean> mTypeDetailsAdapter;
    private List<NearScreenBean> mTypeDetailsList;

    /**
     * Divider made visible whenever a different item in the first job column is clicked.
     */
    @BindView(R.id.market_line)
    View mMarketLine;
    /**
     * Third list that the job click handlers only hide; nothing here fills it.
     */
    @BindView(R.id.popup_right_lv)
    ListView mPopupRightLv;
    //遮挡背景图
    @BindView(R.id.popup_screen_view_mask_bg)
    View viewMaskBg;
    /**
     * True from the end of show() until hide() starts. The animation end callbacks read it, so
     * reopening during the 200 ms close leaves the views visible.
     */
    private boolean isShowing = false; // 标识面板当前的显示状态
    /**
     * Last measured height of mMaxHeightView, written in show()'s layout callback; hide() slides
     * by this value, so it is 0 until the panel has been laid out once.
     */
    private int panelHeight; // 面板的高度
    //筛选条件选中位置，-1为未选中，0~n为选中条件
    private int mScreenLayoutPosition = -1;
    /**
     * Index in mTypeList; written only when neither job index has been set yet, so the first type
     * clicked stays recorded.
     */
    private int mTypePosition = -1;
    /**
     * Index in mTypeDetailsList; this value, not mTypePosition, decides whether the job header is
     * painted as having a value.
     */
    private int mTypeDetailsPosition = -1;
    /**
     * Index in mAreaList of the chosen area, set by clicks in mScreenListView while the area
     * header is active.
     */
    private int mAreaPosition = -1;
    /**
     * Index in mTimeList of the chosen time range, set the same way while the time header is
     * active.
     */
    private int mTimePosition = -1;

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_skill_sharing;
    }

    /**
     * Presenter bound to this view.
     */
    @Override
    public SkillSharingAPresenter initPresenter() {
        return new SkillSharingAPresenter(this);
    }

    /**
     * Order matters: initScreenAdapter creates the option lists and adapters that every filter
     * header click reads.
     */
    @Override
    public void initView() {
        initStateBar();
        initRvAdapter();
        initScreenAdapter();
    }

    @Override
    public void requestData() {
        // Reports the in-memory count (4 with the rows from initRvAdapter) to successAfter instead
        // of loading anything; mList must already exist or this throws.
        successAfter(mList.size());

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors are shown as a toast.
        showToast(msg);
    }

    /**
     * One click handler for the title bar, the three filter headers, the search entry and the
     * dimming mask.
     */
    @OnClick({R.id.title_bar_back, R.id.title_bar_right_tv, R.id.skill_job_layout, R.id.skill_area_layout, R.id.skill_time_layout,
            R.id.skill_search_tv, R.id.popup_screen_view_mask_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv: //发布技工
                // A fixed message; no check on the user runs here.
                ToastUitl.showCenterToast("您还不是技工\n请先去个人中心申请为技工");
                break;
            case R.id.popup_screen_view_mask_bg: //遮挡布局
                // Tapping the mask closes the panel and keeps every stored selection.
                hide();
                break;
            case R.id.skill_job_layout: //分类
                // Toggles: closes when the job layout is visible; otherwise resyncs both columns'
                // flags from the stored indexes before opening, because first-column clicks can
                // leave flags that differ from the stored index.
                if (mJobLayout.getVisibility() == View.VISIBLE) {
                    hide();
                } else {
                    // Example: mTypePosition 2 with four types flags item 2 true and items 0, 1, 3
                    // false; -1 clears every item.
                    for (int i = 0; i < mTypeAdapter.getAllData().size(); i++) {
                        if (mTypePosition == i) {
                            mTypeAdapter.getDataByPosition(mTypePosition).setSelect(true);
                        } else {
                            mTypeAdapter.getDataByPosition(i).setSelect(false);
                        }
                    }
                    mTypeAdapter.notifyDataSetChanged();
                    if (mTypePosition != -1) {
                        mTypeListView.smoothScrollToPosition(mTypePosition); //滚动到选中位置
                    }
                    for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                        if (mTypeDetailsPosition == i) {
                            mTypeDetailsAdapter.getDataByPosition(mTypeDetailsPosition).setSelect(true);
                        } else {
                            mTypeDetailsAdapter.getDataByPosition(i).setSelect(false);
                        }
                    }
                    mTypeDetailsAdapter.notifyDataSetChanged();
                    if (mTypeDetailsPosition != -1) {
                        mTypeDetailsListView.smoothScrollToPosition(mTypeDetailsPosition);
                    }
                    // Opens or switches the panel in job mode.
                    setScreenLayoutSelected(0);
                }
                break;
            case R.id.skill_area_layout: //区域
                // If the shared list is open on time (index 2), this switches it to area without
                // closing; if it is already on area, the click closes it.
                if (mScreenListView.getVisibility() == View.VISIBLE) {
                    if (mScreenLayoutPosition == 2) {
                        updateScreenList(0);
                        setScreenLayoutSelected(1);
                    } else {
                        hide();
                    }
                } else {
                    // Closed or job layout shown: load area options and open in area mode.
                    updateScreenList(0);
                    setScreenLayoutSelected(1);
                }
                break;
            case R.id.skill_time_layout: // 时间
                // Mirror of the area branch: switches from area to time, closes when time is
                // already open, otherwise loads time options and opens.
                if (mScreenListView.getVisibility() == View.VISIBLE) {
                    if (mScreenLayoutPosition == 1) {
                        // Same refill as updateScreenList(1), written inline.
                        mScreenList.clear();
                        mScreenList.addAll(mTimeList);
                        mScreenAdapter.clearData();
                        mScreenAdapter.addAllData(mScreenList);
                        if (mTimePosition != -1) {//滚动到选中位置
                            mScreenListView.smoothScrollToPosition(mTimePosition);
                        }
                        setScreenLayoutSelected(2);
                    } else {
                        hide();
                    }
                } else {
                    if (mTimePosition != -1) {//滚动到选中位置
                        mScreenListView.smoothScrollToPosition(mTimePosition);
                    }
                    mScreenList.clear();
                    mScreenList.addAll(mTimeList);
                    mScreenAdapter.clearData();
                    mScreenAdapter.addAllData(mScreenList);
                    setScreenLayoutSelected(2);
                }
                break;
            case R.id.skill_search_tv: // 搜索
                // Search is a separate screen; the panel state is untouched.
                gotoActivity(SkillSearchActivity.class);
                break;
            default:
                break;
        }
    }

    private void initRvAdapter() {
        mList = new ArrayList<>();
        // Fixed sample postings; the fourth uses the "面议" price that triggers the negotiable
        // branch in convert.
        SkillSharingABean skillSharingABean = new SkillSharingABean();
        skillSharingABean.setImg("http://img4.imgtn.bdimg.com/it/u=725455241,3026037245&fm=27&gp=0.jpg");
        skillSharingABean.setTitle("实木木工，原木整梯家具木工");
        skillSharingABean.setType("青云谱区　普工/木工");
        skillSharingABean.setPrice("200");
        skillSharingABean.setTime("一分钟前");
        mList.add(skillSharingABean);

        SkillSharingABean skillSharingABean2 = new SkillSharingABean();
        skillSharingABean2.setImg("http://img2.imgtn.bdimg.com/it/u=3029150868,1435420752&fm=27&gp=0.jpg");
        skillSharingABean2.setTitle("实木木工，原木整梯家具木工");
        skillSharingABean2.setType("青云谱区　普工/木工");
        skillSharingABean2.setPrice("200");
        skillSharingABean2.setTime("一小时前");
        mList.add(skillSharingABean2);
        SkillSharingABean skillSharingABean3 = new SkillSharingABean();
        skillSharingABean3.setImg("http://img5.imgtn.bdimg.com/it/u=3324877632,3994437027&fm=27&gp=0.jpg");
        skillSharingABean3.setTitle("实木木工，原木整梯家具木工");
        skillSharingABean3.setType("青云谱区　普工/木工");
        skillSharingABean3.setPrice("200");
        skillSharingABean3.setTime("两小时前");
        mList.add(skillSharingABean3);

        SkillSharingABean skillSharingABean4 = new SkillSharingABean();
        skillSharingABean4.setImg("http://img0.imgtn.bdimg.com/it/u=1573673083,1812745757&fm=200&gp=0.jpg");
        skillSharingABean4.setTitle("实木木工，原木整梯家具木工");
        skillSharingABean4.setType("青云谱区　普工/木工");
        skillSharingABean4.setPrice("面议");
        skillSharingABean4.setTime("2018-07-21");
        mList.add(skillSharingABean4);

        mCommonAdapter = new CommonAdapter<SkillSharingABean>(this, R.layout.item_rv_skill_layout) {
            @Override
            protected void convert(ViewHolder mHolder, SkillSharingABean item, int position) {
                // Image loaded asynchronously via GlideUtil into the row's ImageView.
                ImageView mPicIv = (ImageView) mHolder.getView(R.id.item_rv_skill_img);
                GlideUtil.loadImg(SkillSharingActivity.this, item.getImg(), mPicIv);
                mHolder.setText(R.id.item_rv_skill_title_tv, item.getTitle());
                mHolder.setText(R.id.item_rv_skill_type_tv, item.getType());
                mHolder.setText(R.id.item_rv_skill_time_tv, item.getTime());
                // A "面议" price hides the numeric field and puts that word where the unit goes; any
                // other value, e.g. "200", shows "200" with the unit "元/日".
                if (item.getPrice().equals("面议")) {
                    mHolder.setVisible(R.id.item_rv_skill_price_tv, false);
                    mHolder.setText(R.id.item_rv_skill_text_tv, item.getPrice());
                } else {
                    mHolder.setText(R.id.item_rv_skill_price_tv, item.getPrice());
                    // Visibility is set back to true because ViewHolders are recycled; a holder
                    // that last showed a negotiable row would otherwise keep the price hidden.
                    mHolder.setVisible(R.id.item_rv_skill_price_tv, true);
                    mHolder.setText(R.id.item_rv_skill_text_tv, "元/日");
                }
            }
        };
        mRvShop.setLayoutManager(new LinearLayoutManager(this));
        mRvShop.addItemDecoration(new GridItemDecoration(this, 5f, R.color.default_bg_color));
        mRvShop.setAdapter(mCommonAdapter);
        // Data is handed to the adapter after it is attached to mRvShop.
        mCommonAdapter.addAllData(mList);
        // Each row opens the same details screen; neither item nor position is passed on.
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                gotoActivity(SkillDetailsActivity.class);
            }
        });

        RvUtil.solveNestQuestion(mRvShop);
    }

    //更新筛选条件列表数据
    private void updateScreenList(int position) {
        // Clears the working list and the adapter, then refills from area for 0 or time for 1.
        // This index differs from mScreenLayoutPosition, where area is 1 and time is 2; any other
        // value leaves the list empty.
        mScreenList.clear();
        mScreenAdapter.clearData();
        switch (position) {
            case 0: //地址
                mScreenList.addAll(mAreaList);
                mScreenAdapter.addAllData(mScreenList);
                if (mAreaPosition != -1) {//滚动到选中位置
                    mScreenListView.smoothScrollToPosition(mAreaPosition);
                }
                break;
            case 1: //时间
                mScreenList.addAll(mTimeList);
                mScreenAdapter.addAllData(mScreenList);
                if (mTimePosition != -1) {//滚动到选中位置
                    mScreenListView.smoothScrollToPosition(mTimePosition);
                }
                break;
        }
    }

    public void show() {
        // Acts as a toggle: an open panel is closed instead.
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                // Visibility must be set first so the panel gets laid out and receives a real
                // height.
                mMaxHeightView.setVisibility(View.VISIBLE);
                // getHeight() is 0 until the next layout pass, so the slide waits for it; the
                // listener removes itself so the 200 ms slide from -panelHeight to 0 runs once per
                // opening.
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = mMaxHeightView.getHeight();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mMaxHeightView, "translationY",
                                -panelHeight, 0).setDuration(200);
                        animator.start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                // The mask fades in alongside the slide, also over 200 ms.
                ObjectAnimator.ofFloat(viewMaskBg, "alpha", 0.0f, 1.0f).setDuration(200).start();
                // Repaints headers for the active index that setScreenLayoutSelected stored before
                // calling show(); with -1, no header is repainted.
                if (mScreenLayoutPosition == 0) {  //工种
                    mArrowJob.setImageResource(R.mipmap.near_classify_open_selected);
                    mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mAreaPosition != -1) {//区域
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mTimePosition != -1) { //时间
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                        mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                        mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (mScreenLayoutPosition == 1) { //区域
                    mArrowArea.setImageResource(R.mipmap.near_classify_open_selected);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mTypeDetailsPosition != -1) {//工种
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                        mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                        mJobTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mTimePosition != -1) { //时间
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                        mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                        mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (mScreenLayoutPosition == 2) { //时间
                    mArrowTime.setImageResource(R.mipmap.near_classify_open_selected);
                    mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mTypeDetailsPosition != -1) {//工种
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                        mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                        mJobTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mAreaPosition != -1) {//区域
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                }
            }
            // Set after the views change; the callbacks in hide() check it to decide whether to
            // set views GONE.
            isShowing = true;  //更新标识当前面板显示状态的变量
        }
    }

    public void hide() {
        // Does nothing when already closed, so the mask click and item clicks can call it freely.
        if (isShowing()) {
            // Flags are cleared before the animations start so both end callbacks see the closed
            // state.
            mScreenLayoutPosition = -1;
            isShowing = false;
            // 弹入弹出动画
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator.ofFloat(mMaxHeightView, "translationY",
                    0, -panelHeight).setDuration(200);
            // The panel is set GONE only after the slide finishes; if show() ran meanwhile,
            // isShowing is true again and it stays visible.
            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isShowing) {
                        mMaxHeightView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimatorTransFrom.start();
            // 显示和隐藏的淡入淡出动画
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewMaskBg, "alpha", 1.0f, 0.0f).setDuration(200);
            // The mask's end callback also sets both option containers GONE, so the next opening
            // shows only the one setScreenLayoutSelected makes visible.
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isShowing) {
                        viewMaskBg.setVisibility(View.GONE);
                        mScreenListView.setVisibility(View.GONE);
                        mJobLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimator.start();

            // With no header active any more, each header drops the open icon and shows only
            // whether a value is stored.
            if (mTypeDetailsPosition != -1) {//工种
                mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                mJobTv.setTextColor(getResources().getColor(R.color.light_black));
            }
            if (mAreaPosition != -1) {//区域
                mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
            }
            if (mTimePosition != -1) { //时间
                mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
            }
        }

    }

    public boolean isShowing() {
        return isShowing;
    }

    //筛选条件选中的 0工种1区域2时间
    private void setScreenLayoutSelected(int position) {
        // Paints all three headers from stored values first, then overrides the one at position
        // with the open icon. Example: mAreaPosition 3, the others -1, position 2 gives job
        // default, area has-value, time open.
        if (mTypeDetailsPosition != -1) {//工种
            mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
            mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
            mJobTv.setTextColor(getResources().getColor(R.color.light_black));
        }
        if (mAreaPosition != -1) {//区域
            mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
            mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
            mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
        }
        if (mTimePosition != -1) { //时间
            mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
            mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
            mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
        }
        // Records the active header and picks the container: 0 shows the job columns, 1 and 2 the
        // shared list. show() runs only when closed, so switching headers while open does not
        // replay the slide; other values only repaint.
        switch (position) {
            case 0: //工种
                mScreenLayoutPosition = position;
                mArrowJob.setImageResource(R.mipmap.near_classify_open_selected);
                mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                mScreenListView.setVisibility(View.GONE);
                mJobLayout.setVisibility(View.VISIBLE);
                if (!isShowing()) {
                    show();
                }
                break;
            case 1: //区域
                mScreenLayoutPosition = position;
                mArrowArea.setImageResource(R.mipmap.near_classify_open_selected);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                mScreenListView.setVisibility(View.VISIBLE);
                mJobLayout.setVisibility(View.GONE);
                if (!isShowing()) {
                    show();
                }
                break;
            case 2: //时间
                mScreenLayoutPosition = position;
                mArrowTime.setImageResource(R.mipmap.near_classify_open_selected);
                mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                mScreenListView.setVisibility(View.VISIBLE);
                mJobLayout.setVisibility(View.GONE);
                if (!isShowing()) {
                    show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the filter options, three list adapters and their click handlers; must run before any
     * header click.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {
        // Returning true consumes the touch, so the NestedScrollView cannot scroll while the panel
        // is open; false passes it on.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 面板展开的时候不让ScrollView滚动
                return isShowing;
            }
        });
        //区域
        mAreaList = new ArrayList<>();
        // Area options, with "全部" at index 0; each starts unselected.
        NearScreenBean mNearScreenBean = new NearScreenBean();
        mNearScreenBean.setTitle("全部");
        mNearScreenBean.setSelect(false);
        mAreaList.add(mNearScreenBean);
        NearScreenBean mScreenBean = new NearScreenBean();
        mScreenBean.setTitle("西湖区");
        mScreenBean.setSelect(false);
        mAreaList.add(mScreenBean);
        NearScreenBean mScreenBean1 = new NearScreenBean();
        mScreenBean1.setTitle("南昌县");
        mScreenBean1.setSelect(false);
        mAreaList.add(mScreenBean1);
        NearScreenBean mScreenBean2 = new NearScreenBean();
        mScreenBean2.setTitle("青山湖区");
        mScreenBean2.setSelect(false);
        mAreaList.add(mScreenBean2);
        NearScreenBean mScreenBean3 = new NearScreenBean();
        mScreenBean3.setTitle("新建区");
        mScreenBean3.setSelect(false);
        mAreaList.add(mScreenBean3);
        NearScreenBean mScreenBean4 = new NearScreenBean();
        mScreenBean4.setTitle("湾里区");
        mScreenBean4.setSelect(false);
        mAreaList.add(mScreenBean4);
        NearScreenBean mScreenBean5 = new NearScreenBean();
        mScreenBean5.setTitle("红谷滩新区");
        mScreenBean5.setSelect(false);
        mAreaList.add(mScreenBean5);
        // mScreenList starts holding the area entries, matching the first rows loaded into
        // mScreenAdapter.
        mScreenList = new ArrayList<>();
        mScreenList.addAll(mAreaList);
        //时间
        mTimeList = new ArrayList<>();
        // Time options, with "所有" at index 0.
        NearScreenBean mTimeBean = new NearScreenBean();
        mTimeBean.setTitle("所有");
        mTimeBean.setSelect(false);
        mTimeList.add(mTimeBean);
        NearScreenBean mTimeBean2 = new NearScreenBean();
        mTimeBean2.setTitle("今天");
        mTimeBean2.setSelect(false);
        mTimeList.add(mTimeBean2);
        NearScreenBean mTimeBean3 = new NearScreenBean();
        mTimeBean3.setTitle("三天内");
        mTimeBean3.setSelect(false);
        mTimeList.add(mTimeBean3);
        NearScreenBean mTimeBean4 = new NearScreenBean();
        mTimeBean4.setTitle("一周内");
        mTimeBean4.setSelect(false);
        mTimeList.add(mTimeBean4);
        NearScreenBean mTimeBean5 = new NearScreenBean();
        mTimeBean5.setTitle("一个月内");
        mTimeBean5.setSelect(false);
        mTimeList.add(mTimeBean5);
        NearScreenBean mTimeBean6 = new NearScreenBean();
        mTimeBean6.setTitle("三个月内");
        mTimeBean6.setSelect(false);
        mTimeList.add(mTimeBean6);
        //级联对应的相应
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
            // Rows are centered and colored from the select flag, with colors resolved through
            // getResources().
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                TextView title = (TextView) mHolder.getView(R.id.item_rv_near_screen_title);
                title.setGravity(Gravity.CENTER);
                title.setText(item.getTitle());
                if (item.isSelect()) {
                    title.setBackgroundColor(getResources().getColor(R.color.bg_selected));
                    title.setTextColor(getResources().getColor(R.color.theme_color));
                } else {
                    title.setBackgroundColor(getResources().getColor(R.color.bg_normal));
                    title.setTextColor(getResources().getColor(R.color.light_black));
                }
            }
        };
        mScreenListView.setAdapter(mScreenAdapter);
        mScreenAdapter.addAllData(mScreenList);
        // Flags only the tapped row. These beans are the same objects held in mAreaList or
        // mTimeList, then the active header stores the index, rebuilds its source list from
        // mScreenList and shows the title. Example: area open, tap 2 sets mAreaPosition to 2 and
        // the header to "南昌县".
        mScreenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mScreenList.size(); i++) {
                    if (i == position) {
                        mScreenList.get(position).setSelect(true);
                    } else {
                        mScreenList.get(i).setSelect(false);
                    }
                }
                // If neither area nor time is active, only the flags change before the panel
                // closes.
                if (mScreenLayoutPosition == 1) {
                    mAreaPosition = position;
                    mAreaList.clear();
                    mAreaList.addAll(mScreenList);
                    mAreaTv.setText(mScreenList.get(position).getTitle());
                } else if (mScreenLayoutPosition == 2) {
                    mTimePosition = position;
                    mTimeList.clear();
                    mTimeList.addAll(mScreenList);
                    mTimeTv.setText(mScreenList.get(position).getTitle());
                }
                // Redraws the flags before the close animation starts.
                mScreenAdapter.notifyDataSetChanged();
                hide();
            }
        });
        //工种
        mTypeList = new ArrayList<>();
        // First-column job options.
        NearScreenBean mTypeBean = new NearScreenBean();
        mTypeBean.setTitle("全部");
        mTypeBean.setSelect(false);
        mTypeList.add(mTypeBean);
        NearScreenBean mTypeBean2 = new NearScreenBean();
        mTypeBean2.setTitle("技工");
        mTypeBean2.setSelect(false);
        mTypeList.add(mTypeBean2);
        NearScreenBean mTypeBean3 = new NearScreenBean();
        mTypeBean3.setTitle("普工");
        mTypeBean3.setSelect(false);
        mTypeList.add(mTypeBean3);
        NearScreenBean mTypeBean4 = new NearScreenBean();
        mTypeBean4.setTitle("其他");
        mTypeBean4.setSelect(false);
        mTypeList.add(mTypeBean4);
        //级联对应的相应
        mTypeAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
            // Colors follow the select flag, as in the other option adapters.
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());
                if (item.isSelect()) {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_selected);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_normal);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mTypeListView.setAdapter(mTypeAdapter);
        mTypeAdapter.addAllData(mTypeList);
        mTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flags only the tapped type and redraws the first column.
                for (int i = 0; i < mTypeAdapter.getAllData().size(); i++) {
                    if (i == position) {
                        mTypeAdapter.getAllData().get(position).setSelect(true);
                    } else {
                        mTypeAdapter.getAllData().get(i).setSelect(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                // A type different from the stored one shows the second column and divider, clears
                // every detail flag and scrolls it to the top. mTypePosition is recorded only when
                // no job index was set before.
                if (mTypePosition != position) {
                    mTypeDetailsListView.setVisibility(View.VISIBLE);
                    mMarketLine.setVisibility(View.VISIBLE);
                    mPopupRightLv.setVisibility(View.GONE);
                    for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(false);
                    }
                    mTypeDetailsAdapter.notifyDataSetChanged();
                    if (mTypePosition == -1 && mTypeDetailsPosition == -1) {
                        mTypePosition = position;
                    }
                    mTypeDetailsListView.smoothScrollToPosition(0);
                } else {
                    // Clicking the stored type again restores the detail flag from
                    // mTypeDetailsPosition, then scrolls to that index.
                    if (mTypeDetailsPosition != -1) {
                        mPopupRightLv.setVisibility(View.GONE);
                        for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                            if (mTypeDetailsPosition == i) {
                                mTypeDetailsAdapter.getAllData().get(i).setSelect(true);
                            } else {
                                mTypeDetailsAdapter.getAllData().get(i).setSelect(false);
                            }
                        }
                        mTypeDetailsAdapter.notifyDataSetChanged();
                    }
                    mTypeDetailsListView.smoothScrollToPosition(mTypeDetailsPosition);
                }
            }
        });
        //工种
        mTypeDetailsList = new ArrayList<>();
        // Second-column job options; the list is shown for every type, so it is not tied to the
        // first column.
        NearScreenBean mTypeDetailsBean = new NearScreenBean();
        mTypeDetailsBean.setTitle("水电工");
        mTypeDetailsBean.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean);
        NearScreenBean mTypeDetailsBean2 = new NearScreenBean();
        mTypeDetailsBean2.setTitle("维修安装工");
        mTypeDetailsBean2.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean2);
        NearScreenBean mTypeDetailsBean3 = new NearScreenBean();
        mTypeDetailsBean3.setTitle("洗车工");
        mTypeDetailsBean3.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean3);
        NearScreenBean mTypeDetailsBean4 = new NearScreenBean();
        mTypeDetailsBean4.setTitle("油漆工");
        mTypeDetailsBean4.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean4);
        NearScreenBean mTypeDetailsBean5 = new NearScreenBean();
        mTypeDetailsBean5.setTitle("包装工");
        mTypeDetailsBean5.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean5);
        NearScreenBean mTypeDetailsBean6 = new NearScreenBean();
        mTypeDetailsBean6.setTitle("木工");
        mTypeDetailsBean6.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean6);
        NearScreenBean mTypeDetailsBean7 = new NearScreenBean();
        mTypeDetailsBean7.setTitle("叉车工");
        mTypeDetailsBean7.setSelect(false);
        mTypeDetailsList.add(mTypeDetailsBean7);
        //工种级联对应的相应
        mTypeDetailsAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
            @Override
            protected void convert(BaseViewHolder mHolder, NearScreenBean item, int position) {
                mHolder.setText(R.id.item_rv_near_screen_title, item.getTitle());
                if (item.isSelect()) {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_selected);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.theme_color));
                } else {
                    mHolder.setBackgroundColor(R.id.item_rv_near_screen_title, R.color.bg_normal);
                    mHolder.setTextColor(R.id.item_rv_near_screen_title, getResources().getColor(R.color.light_black));
                }
            }
        };
        mTypeDetailsListView.setAdapter(mTypeDetailsAdapter);
        mTypeDetailsAdapter.addAllData(mTypeDetailsList);
        mTypeDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flags only the tapped detail, stores its index as the job choice and closes the
                // panel.
                for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                    if (i == position) {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(true);
                    } else {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(false);
                    }
                }
                mTypeDetailsAdapter.notifyDataSetChanged();
                mPopupRightLv.setVisibility(View.GONE);
                mTypeDetailsPosition = position;
                // The title comes from mTypeDetailsList by position, which matches the row because
                // the adapter was filled from this list in the same order.
                mJobTv.setText(mTypeDetailsList.get(position).getTitle());
                hide();
            }
        });
    }
}
