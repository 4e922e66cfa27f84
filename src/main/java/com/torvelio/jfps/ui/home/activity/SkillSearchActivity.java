/*
 * Runs a skill search screen: a keyword box with hot-search and history tag chips, a result list,
 * and a drop-down filter panel with three tabs for job type, area and time. A search starts from
 * the confirm button or a tag tap and goes through doSearchPost, which loads mList into the result
 * adapter, and then searchHotel, which picks between the result list and the empty view. The
 * filter panel's state lives in mScreenLayoutPosition (which tab is open, -1 when closed),
 * isShowing, and one stored position per filter. setScreenLayoutSelected switches the panel's
 * content and calls show only when the panel is closed, while hide slides it away and hides its
 * content once the animation ends. initView must run first, because the click handlers read
 * adapters and lists that it builds.
 */
package com.torvelio.jfps.ui.home.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.NearScreenBean;
import com.torvelio.jfps.ui.home.bean.SkillSharingABean;
import com.torvelio.jfps.ui.home.mvp.SkillSearchAConTract;
import com.torvelio.jfps.ui.home.mvp.SkillSearchAPresenter;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.MaxHeightView;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：技能分享
 */
public class SkillSearchActivity extends BaseActivityRefresh<SkillSearchAPresenter, NestedScrollView> implements SkillSearchAConTract.View {


    /**
     * Title bar container. It is bound here, but the shown code never reads it.
     */
    @BindView(R.id.base_titlebar_layout)
    LinearLayout mSearchTitleLayout;

    @BindView(R.id.search_edit_et)
    EditText mSearchEdit;

    @BindView(R.id.search_clean_ibtn)
    ImageButton mCleanTextIbtn;

    @BindView(R.id.search_confirm_tv)
    TextView mSearchTv;

    @BindView(R.id.mRefreshView)
    NestedScrollView mScrollView;

    @BindView(R.id.search_history_layout)
    LinearLayout mHistoryLayout;

    @BindView(R.id.search_hotsearch_flowlayout)
    TagFlowLayout mHotSearchFlowlayout;

    @BindView(R.id.search_history_flowlayout)
    TagFlowLayout mHistoryFlowlayout;

    @BindView(R.id.mLinearEmpty)
    LinearLayout mMLinearEmpty;

    @BindView(R.id.search_listview_layout)
    LinearLayout mSearchListviewLayout;

    //筛选控件
    @BindView(R.id.popup_job_layout)
    LinearLayout mJobLayout;
    @BindView(R.id.skill_job_tv)
    TextView mJobTv;
    @BindView(R.id.skill_job_iv)
    ImageView mArrowJob;
    @BindView(R.id.skill_area_tv)
    TextView mAreaTv;
    @BindView(R.id.skill_area_iv)
    ImageView mArrowArea;
    @BindView(R.id.skill_time_tv)
    TextView mTimeTv;
    @BindView(R.id.skill_time_iv)
    ImageView mArrowTime;
    @BindView(R.id.popup_right_lv)
    ListView mPopupRightLv;

    @BindView(R.id.market_line)
    View mMarketLine;
    /**
     * Sliding filter panel. show measures its height after layout and slides it down from above;
     * hide slides it back up by the same height.
     */
    @BindView(R.id.dsCar_maxview)
    MaxHeightView mMaxHeightView;
    /**
     * Detail column of the job-type tab. Tapping an entry stores mTypeDetailsPosition, sets the
     * job tab label and closes the panel.
     */
    @BindView(R.id.popup_center_lv)
    ListView mTypeDetailsListView;
    /**
     * Type column of the job-type tab. Tapping an entry decides whether the detail column is reset
     * or restored.
     */
    @BindView(R.id.popup_left_lv)
    ListView mTypeListView;
    /**
     * One list view shared by the area and time tabs. Its adapter is refilled from mAreaList or
     * mTimeList each time the tab changes.
     */
    @BindView(R.id.popup_area_layout)
    ListView mScreenListView;

    /**
     * Panel height in pixels, measured in show's layout callback. hide uses the last measured
     * value as the slide distance.
     */
    private int panelHeight;
    /**
     * True from the end of show until the start of hide. Animation end listeners check it so that
     * a panel reopened mid-animation is not hidden. The scroll view's touch listener also returns
     * it, which blocks touches while the panel is open.
     */
    private boolean isShowing = false;
    /**
     * Dimmed overlay behind the panel. It fades in with show, fades out with hide, and closes the
     * panel when tapped.
     */
    @BindView(R.id.popup_screen_view_mask_bg)
    View viewMaskBg;


    private String lat;
    private String lng;


    @BindView(R.id.common_recyclerView)
    RecyclerView mSearchRv;
    /**
     * Result adapter. doSearchPost clears it and fills it again from mList.
     */
    private CommonAdapter<SkillSharingABean> mCommonAdapter;

    private TagAdapter<String> mHotSearchTagAdapter;
    private TagAdapter<String> mHistoryTagAdapter;
    /**
     * Entries behind the history chips, seeded from mHistoryStr. checkHistoryList uses its size to
     * decide whether the history section is visible.
     */
    private List<String> mHistoryList;
    private List<String> mHotSearchList;
    /**
     * Seed words for the hot-search chips. They are copied into mHotSearchList when the chip
     * layout is built.
     */
    private String[] mHotStr = {"维修安装工", "水电工", "洗车工", "油漆工", "木工"};
    private String[] mHistoryStr = {"水电工", "木工", "维修安装工", "油漆工", "洗车工"};

    /**
     * Backing list for search results. addData replaces it with a new list, and clearing the text
     * or pressing the clear button empties it.
     */
    private List<SkillSharingABean> mList = new ArrayList<>();
    private boolean isSearch = false;
    private String text = "";

    private BaseCommonAdapter<NearScreenBean> mScreenAdapter;
    private BaseCommonAdapter<NearScreenBean> mTypeAdapter;
    private BaseCommonAdapter<NearScreenBean> mTypeDetailsAdapter;
    /**
     * List currently shown by mScreenListView. It holds either the area entries or the time
     * entries, and it shares the same bean objects as mAreaList or mTimeList.
     */
    private List<NearScreenBean> mScreenList;
    private List<NearScreenBean> mAreaList;
    private List<NearScreenBean> mTimeList;
    private List<NearScreenBean> mTypeList;
    private List<NearScreenBean> mTypeDetailsList;

    /**
     * Values are 0 for job type, 1 for area, 2 for time, and -1 while the panel is closed. hide
     * resets it to -1.
     */
    private int mScreenLayoutPosition = -1; //当前点击筛选控件
    /**
     * -1 means no type has been chosen. The job tab handler uses it to restore selection flags and
     * the scroll position.
     */
    private int mTypePosition = -1; // 当前分类选中的id
    /**
     * -1 means no detail has been chosen. show, hide and setScreenLayoutSelected read this value,
     * not mTypePosition, to decide whether the job tab looks chosen.
     */
    private int mTypeDetailsPosition = -1; // 当前分类选中的细分类id
    /**
     * Index into mAreaList, or -1 when no area has been chosen. It is set by the shared list's
     * click handler while the area tab is open.
     */
    private int mAreaPosition = -1; // 区域id
    /**
     * Index into mTimeList, or -1 when no time has been chosen. It is set by the shared list's
     * click handler while the time tab is open.
     */
    private int mTimePosition = -1; // 时间id

    @Override
    public int getLayoutId() {
        return R.layout.act_skill_search;
    }

    @Override
    public SkillSearchAPresenter initPresenter() {
        return new SkillSearchAPresenter(this);
    }

    /**
     * The order of these calls matters. getSearchHistoryList(1) ends in checkHistoryList, which
     * uses mHistoryTagAdapter, so initHistoryFlowLayout must run before it. initScreenAdapter
     * builds the lists and adapters that onViewClicked reads.
     */
    @Override
    public void initView() {
        initStateBar();
        initCommonAdapter();
        initEditListener();
        initHotSearchFlowLayout();
        initHistoryFlowLayout();
        // At startup mList is empty, so checkHistoryList runs its branch and shows the history
        // section with its five seeded entries.
        getSearchHistoryList(1);
        initScreenAdapter();
    }

    @Override
    public void requestData() {
        successAfter(100);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Builds a new mList of four fixed entries, each with an image, title, type, price and time.
     * One entry uses the price text that the row binder treats as having no numeric price.
     */
    private void addData() {
        mList = new ArrayList<>();
        SkillSharingABean bean = new SkillSharingABean();
        bean.setImg("http://img4.imgtn.bdimg.com/it/u=725455241,3026037245&fm=27&gp=0.jpg");
        bean.setTitle("实木木工，原木整梯家具木工");
        bean.setType("青云谱区　普工/木工");
        bean.setPrice("200");
        bean.setTime("一分钟前");
        mList.add(bean);

        SkillSharingABean bean1 = new SkillSharingABean();
        bean1.setImg("http://img2.imgtn.bdimg.com/it/u=3029150868,1435420752&fm=27&gp=0.jpg");
        bean1.setTitle("实木木工，原木整梯家具木工");
        bean1.setType("青云谱区　普工/木工");
        bean1.setPrice("200");
        bean1.setTime("一小时前");
        mList.add(bean1);

        SkillSharingABean bean2 = new SkillSharingABean();
        bean2.setImg("http://img5.imgtn.bdimg.com/it/u=3324877632,3994437027&fm=27&gp=0.jpg");
        bean2.setTitle("实木木工，原木整梯家具木工");
        bean2.setType("青云谱区　普工/木工");
        bean2.setPrice("200");
        bean2.setTime("两小时前");
        mList.add(bean2);

        SkillSharingABean bean3 = new SkillSharingABean();
        bean3.setImg("http://img0.imgtn.bdimg.com/it/u=1573673083,1812745757&fm=200&gp=0.jpg");
        bean3.setTitle("实木木工，原木整梯家具木工");
        bean3.setType("青云谱区　普工/木工");
        bean3.setPrice("面议");
        bean3.setTime("2018-07-21");
        mList.add(bean3);


    }


    /**
     * 点击监听
     */
    @OnClick({R.id.search_back_ibtn, R.id.search_confirm_tv, R.id.search_clean_ibtn, R.id.search_history_delete_tv, R.id.popup_screen_view_mask_bg, R.id.skill_job_layout, R.id.skill_area_layout,
            R.id.skill_time_layout})
    public void onViewClicked(View view) {
        // Each case acts on the id of the bound view that was tapped.
        switch (view.getId()) {
            case R.id.search_back_ibtn:
                finish();
                break;
            case R.id.search_confirm_tv:
                // addData runs before the empty-text check, so mList is replaced on every confirm
                // tap.
                addData();
                if (StringUtil.isNotEmpty(mSearchEdit.getText().toString()))
                    doSearchPost();
                else {
                    showToast("请输入要搜索的内容");
                }
                break;
            case R.id.search_clean_ibtn:
                // Setting empty text fires afterTextChanged, which hides the clear button,
                // disables the confirm view and hides the result section, before mList is cleared
                // and the panel is closed.
                mSearchEdit.setText("");
                mList.clear();
                hide();
                break;
            case R.id.search_history_delete_tv:
                initDialog();
                break;
            case R.id.popup_screen_view_mask_bg://发现空白处
                hide();
                break;
            case R.id.skill_job_layout://工种
                // The job tab toggles. If its content is visible the panel closes; otherwise the
                // stored choices are written back into the selection flags before the tab opens.
                if (mJobLayout.getVisibility() == View.VISIBLE) {
                    hide();
                } else {
                    // Only the entry at mTypePosition is flagged. With -1 no index matches, so
                    // every flag is cleared.
                    for (int i = 0; i < mTypeAdapter.getAllData().size(); i++) {
                        if (mTypePosition == i) {
                            mTypeAdapter.getDataByPosition(mTypePosition).setSelect(true);
                        } else {
                            mTypeAdapter.getDataByPosition(i).setSelect(false);
                        }
                    }
                    mTypeAdapter.notifyDataSetChanged();
                    if (mTypePosition != -1) {
                        mTypeListView.smoothScrollToPosition(mTypePosition);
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

                    // Opening the job tab hides the shared list and shows mJobLayout, and calls
                    // show only when the panel is closed.
                    setScreenLayoutSelected(0);

                }

                break;
            case R.id.skill_area_layout: //区域
                // The shared list is visible when the area or time tab is open. With time open
                // (position 2), tapping area swaps the content in place; with area already open,
                // the tap closes the panel. When the job tab is open, the shared list is GONE, so
                // the else branch opens area without a new slide animation.
                if (mScreenListView.getVisibility() == View.VISIBLE) {
                    if (mScreenLayoutPosition == 2) {//确定已点中
                        // updateScreenList counts from 0 for area and 1 for time, while
                        // mScreenLayoutPosition counts area as 1 and time as 2.
                        updateScreenList(0);
                        setScreenLayoutSelected(1);
                    } else {
                        hide();
                    }
                } else {
                    updateScreenList(0);
                    setScreenLayoutSelected(1);
                }
                break;
            case R.id.skill_time_layout://时间
                // Mirrors the area case. With area open (position 1) the content switches to time;
                // with time already open the panel closes.
                if (mScreenListView.getVisibility() == View.VISIBLE) {
                    if (mScreenLayoutPosition == 1) {//确定已点中
                        // This has the same effect as updateScreenList(1), written out here.
                        mScreenList.clear();
                        mScreenList.addAll(mTimeList);
                        mScreenAdapter.clearData();
                        mScreenAdapter.addAllData(mScreenList);
                        if (mTimePosition != -1) {
                            mScreenListView.smoothScrollToPosition(mTimePosition);
                        }
                        setScreenLayoutSelected(2);

                    } else {
                        hide();
                    }
                } else {
                    // In this branch the scroll is requested before the list is refilled, which is
                    // the reverse of the branch above.
                    if (mTimePosition != -1) {
                        mScreenListView.smoothScrollToPosition(mTimePosition);
                    }
                    mScreenList.clear();
                    mScreenList.addAll(mTimeList);
                    mScreenAdapter.clearData();
                    mScreenAdapter.addAllData(mScreenList);
                    setScreenLayoutSelected(2);

                }
                break;

        }
    }

    /**
     * 搜索关键字监听
     */
    public void initEditListener() {
        // Only afterTextChanged does any work. It runs after every edit, including the
        // programmatic edits made by setText.
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanTextIbtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The confirm view stays disabled while the box is empty, so the empty-text toast
                // in onViewClicked needs the view to be clickable with non-empty text.
                mSearchTv.setEnabled(s.length() > 0);
                mSearchTv.setClickable(s.length() > 0);

                // Clearing the box hides the result section, so the hot and history chips below
                // show again.
                if (mSearchListviewLayout.getVisibility() == View.VISIBLE && s.length() == 0) {
                    mSearchListviewLayout.setVisibility(View.GONE);
                }

                // Text made only of spaces clears mList, but it does not hide the result section,
                // because that check uses the untrimmed length.
                if (s.toString().trim().length() == 0) {
                    mList.clear();
                }

            }

        });
    }


    /**
     * 热门搜索
     */
    public void initHotSearchFlowLayout() {
        // Copies the seed words into a list, because the TagAdapter and the click handler both
        // index into mHotSearchList.
        mHotSearchList = new ArrayList<>();
        for (String str : mHotStr) {
            mHotSearchList.add(str);
        }
        mHotSearchTagAdapter = new TagAdapter<String>(mHotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The chip is inflated with the flow layout as parent but not attached, so the
                // TagFlowLayout can add it itself.
                TextView tv = (TextView) LayoutInflater.from(SkillSearchActivity.this).inflate(R.layout.layout_tagflowlayout_search_tv, mHotSearchFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHotSearchFlowlayout.setAdapter(mHotSearchTagAdapter);
        mHotSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped chip's index picks its word from the same list the adapter was built
                // from.
                onFlowClick(mHotSearchList.get(position));
                return true;
            }
        });
    }

    /**
     * 历史搜索
     */
    public void initHistoryFlowLayout() {
        // Built the same way as the hot-search chips, but from mHistoryStr.
        mHistoryList = new ArrayList<>();
        for (String str : mHistoryStr) {
            mHistoryList.add(str);
        }
        mHistoryTagAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SkillSearchActivity.this).inflate(R.layout.layout_tagflowlayout_search_tv, mHistoryFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHistoryFlowlayout.setAdapter(mHistoryTagAdapter);
        mHistoryFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onFlowClick(mHistoryList.get(position));
                return true;
            }
        });
    }


    /**
     * 搜索flowlayout点击事件
     **/
    public void onFlowClick(String text) {
        // setText fires the text watcher, which enables the confirm view and shows the clear
        // button before the search runs.
        mSearchEdit.setText(text);
        // Moves the cursor to the end of the inserted word.
        mSearchEdit.setSelection(text.length());
        // addData is not called on this path, so the search shows whatever mList already holds.
        doSearchPost();
    }

    /**
     * 检测搜索结果
     **/
    public void checkHistoryList() {
        // The history section is refreshed only when there are no results. With results, its
        // visibility is left as it is.
        if (mList.size() == 0) {
            mHistoryTagAdapter.notifyDataChanged();
            mHistoryLayout.setVisibility(mHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 搜索
     **/
    public void doSearchPost() {
        // Hides the keyboard before the results are shown.
        HideKeyboard(mSearchEdit);
        // The adapter is cleared first so the new data replaces the old rows instead of being
        // added after them.
        mCommonAdapter.clearData();
        mCommonAdapter.addAllData(mList);
        // Decides between the result list and the empty view after the adapter is loaded.
        searchHotel();
    }

    /**
     * 动态加载需求列表
     **/
    public void initCommonAdapter() {
        // Binds one row of results. The image is loaded by GlideUtil, and the title, type and time
        // are copied straight from the bean.
        mCommonAdapter = new CommonAdapter<SkillSharingABean>(this, R.layout.item_rv_skill_layout) {
            @Override
            protected void convert(ViewHolder mHolder, SkillSharingABean item, int position) {
                ImageView mPicIv = (ImageView) mHolder.getView(R.id.item_rv_skill_img);
                GlideUtil.loadImg(SkillSearchActivity.this, item.getImg(), mPicIv);
                mHolder.setText(R.id.item_rv_skill_title_tv, item.getTitle());
                mHolder.setText(R.id.item_rv_skill_type_tv, item.getType());
                mHolder.setText(R.id.item_rv_skill_time_tv, item.getTime());
                // equals is called on the price, so each bean needs a non-null price. If the price
                // is the negotiable text, the number view is hidden and that text fills the unit
                // view.
                if (item.getPrice().equals("面议")) {
                    mHolder.setVisible(R.id.item_rv_skill_price_tv, false);
                    mHolder.setText(R.id.item_rv_skill_text_tv, item.getPrice());
                } else {
                    mHolder.setText(R.id.item_rv_skill_price_tv, item.getPrice());
                    // The price view is made visible again here because RecyclerView reuses row
                    // views, and a row that hid the price could be reused for a priced item.
                    mHolder.setVisible(R.id.item_rv_skill_price_tv, true);
                    mHolder.setText(R.id.item_rv_skill_text_tv, "元/日");
                }
            }
        };
        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 5-unit gap with the background color between rows.
        mSearchRv.addItemDecoration(new GridItemDecoration(this, 5.0f, R.color.default_bg_color));
        mSearchRv.setAdapter(mCommonAdapter);
        // mList is empty at this point, so the result list starts with no rows.
        mCommonAdapter.addAllData(mList);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Every row opens SkillDetailsActivity, and the position is not passed along.
                gotoActivity(SkillDetailsActivity.class);
            }

        });
        RvUtil.solveNestQuestion(mSearchRv);
    }

    /**
     * 清理历史记录
     **/
    private void initDialog() {
        // Asks for confirmation before running the history-clear path.
        PromptDialog promptDialog = new PromptDialog(mContext, "确定清除历史记录吗");
        //监听点击确定按钮
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Both calls end in checkHistoryList, which refreshes the history chips and sets
                // the section's visibility from mHistoryList.size().
                getSearchHistoryList(2);
                checkHistoryList();
            }

        });
        promptDialog.show();
    }

    /**
     * 搜索判断
     **/
    private void searchHotel() {
        // Runs checkHistoryList; with results present (mList not empty), this leaves the history
        // section as it is.
        getSearchHistoryList(1);

        // Shows the result section, which afterTextChanged hides again when the box is emptied.
        if (mSearchListviewLayout.getVisibility() == View.GONE) {
            mSearchListviewLayout.setVisibility(View.VISIBLE);

        }

        // Example: after addData, mList has 4 entries, so the empty view is hidden; with 0 entries
        // it is shown.
        if (mList.size() != 0) {
            mMLinearEmpty.setVisibility(View.GONE);
        } else {
            mMLinearEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取热门搜索
     **/
    private void getSearchType() {
        // Redraws the hot-search chips from mHotSearchList.
        mHotSearchTagAdapter.notifyDataChanged();
    }

    /**
     * 获取搜索记录
     **/
    private void getSearchHistoryList(int state) {


        // For every value of state, the result comes from checkHistoryList alone.
        checkHistoryList();

    }


    /**
     * -----------------------------------------------
     * 筛选条件
     * ------------------------------------------------
     **/
    private void updateScreenList(int position) {
        // Both the backing list and the adapter are cleared first, so the entries of the previous
        // tab do not remain.
        mScreenList.clear();
        mScreenAdapter.clearData();
        // 0 loads the area entries and 1 loads the time entries; any other value leaves the list
        // empty.
        switch (position) {
            case 0:
                mScreenList.addAll(mAreaList);
                mScreenAdapter.addAllData(mScreenList);
                // Scrolls to the stored choice so that the selected entry is in view when the tab
                // opens.
                if (mAreaPosition != -1) {
                    mScreenListView.smoothScrollToPosition(mAreaPosition);
                }
                break;
            case 1:
                mScreenList.addAll(mTimeList);
                mScreenAdapter.addAllData(mScreenList);
                if (mTimePosition != -1) {
                    mScreenListView.smoothScrollToPosition(mTimePosition);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Toggles the panel: if it is open it is hidden; otherwise it is revealed, the mask fades in
     * over 200 ms, and the tab arrows and colors are painted from the stored choices.
     */
    public void show() {
        if (isShowing()) {
            hide();
        } else {
            if (!isShowing()) {
                // The panel must be VISIBLE before layout, so that it has a height to measure.
                mMaxHeightView.setVisibility(View.VISIBLE);
                mMaxHeightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the slide runs once
                        // for each show.
                        mMaxHeightView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Before layout the height is 0. Reading it inside the layout callback
                        // gives the real height, which hide also reuses.
                        panelHeight = mMaxHeightView.getHeight();
                        // Starts the panel one full height above its place and slides it to 0.
                        // Example: a 600 px panel moves from -600 to 0 in 200 ms.
                        ObjectAnimator.ofFloat(mMaxHeightView, "translationY", -panelHeight, 0).setDuration(200).start();
                    }
                });
                viewMaskBg.setVisibility(View.VISIBLE);
                ObjectAnimator.ofFloat(viewMaskBg, "alpha", 0.0f, 1.0f).setDuration(200).start();

                // The open tab gets the open-selected icon and the theme color. The other two tabs
                // get the chosen icon and the theme color if they have a stored choice, and
                // otherwise the default icon and light_black.
                if (mScreenLayoutPosition == 0) {
                    mArrowJob.setImageResource(R.mipmap.near_classify_open_selected);
                    mJobTv.setTextColor(getResources().getColor(R.color.theme_color));

                    // A stored area index (not -1) marks the area tab as chosen even while another
                    // tab is open.
                    if (mAreaPosition != -1) {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mTimePosition != -1) {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                        mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                        mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (mScreenLayoutPosition == 1) {
                    mArrowArea.setImageResource(R.mipmap.near_classify_open_selected);
                    mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mTypeDetailsPosition != -1) {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                        mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                        mJobTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mTimePosition != -1) {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                        mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                        mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                } else if (mScreenLayoutPosition == 2) {
                    mArrowTime.setImageResource(R.mipmap.near_classify_open_selected);
                    mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
                    if (mTypeDetailsPosition != -1) {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                        mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                        mJobTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (mAreaPosition != -1) {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                        mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                    } else {
                        mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                        mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
                    }
                }
            }
            // The flag is set only after the listener and animations are registered. Until hide
            // runs, the touch listener blocks the page scroll.
            isShowing = true;


        }
    }

    /**
     * Does nothing when the panel is closed. Otherwise it clears the open tab, slides the panel
     * up, fades the mask, and repaints all three tabs from the stored choices.
     */
    public void hide() {
        if (isShowing()) {
            // Resetting to -1 makes a later tap on area or time open it fresh, not switch it in
            // place.
            mScreenLayoutPosition = -1;
            isShowing = false;
            // Uses the height measured by the last show as the slide distance.
            ObjectAnimator objectAnimatorTransFrom = ObjectAnimator.ofFloat(mMaxHeightView, "translationY", 0, -panelHeight).setDuration(200);
            objectAnimatorTransFrom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // If show ran again while this animation was playing, the panel stays visible.
                    if (isShowing) {
                        return;
                    }
                    mMaxHeightView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            objectAnimatorTransFrom.start();


            // Panel content is hidden only at the end of the mask fade, so the sliding panel keeps
            // its content until then.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(viewMaskBg, "alpha", 1.0f, 0.0f).setDuration(200);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Same guard as the panel animation, so a reopened panel keeps its mask and
                    // content.
                    if (isShowing) {
                        return;
                    }
                    viewMaskBg.setVisibility(View.GONE);
                    mScreenListView.setVisibility(View.GONE);
                    mJobLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimator.start();

            // With no tab open, each tab shows only whether it holds a stored choice: the chosen
            // icon with the theme color, or the default icon with light_black.
            if (mTypeDetailsPosition != -1) {
                mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
                mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
                mJobTv.setTextColor(getResources().getColor(R.color.light_black));
            }
            if (mAreaPosition != -1) {
                mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
                mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
            }
            if (mTimePosition != -1) {
                mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
                mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
                mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
            }
        }
    }

    /**
     * Returns the flag that is set at the end of show and cleared at the start of hide.
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 选中效果
     **/
    private void setScreenLayoutSelected(int position) {

        // All three tabs are first painted from their stored choices, so that the tab opened below
        // is the only one with the open-selected look.
        if (mTypeDetailsPosition != -1) {
            mArrowJob.setImageResource(R.mipmap.near_classify_open_del);
            mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowJob.setImageResource(R.mipmap.near_classify_open_def);
            mJobTv.setTextColor(getResources().getColor(R.color.light_black));
        }

        if (mAreaPosition != -1) {
            mArrowArea.setImageResource(R.mipmap.near_classify_open_del);
            mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowArea.setImageResource(R.mipmap.near_classify_open_def);
            mAreaTv.setTextColor(getResources().getColor(R.color.light_black));
        }

        if (mTimePosition != -1) {
            mArrowTime.setImageResource(R.mipmap.near_classify_open_del);
            mTimeTv.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            mArrowTime.setImageResource(R.mipmap.near_classify_open_def);
            mTimeTv.setTextColor(getResources().getColor(R.color.light_black));
        }


        // 0 shows the job layout, while 1 and 2 show the shared list. If the panel is already
        // open, only the content and the highlight change and no slide runs.
        switch (position) {
            case 0://分类
                mScreenLayoutPosition = position;
                mArrowJob.setImageResource(R.mipmap.near_classify_open_selected);
                mJobTv.setTextColor(getResources().getColor(R.color.theme_color));
                mScreenListView.setVisibility(View.GONE);
                mJobLayout.setVisibility(View.VISIBLE);
                // show is called only when the panel is closed, because show on an open panel
                // would hide it.
                if (!isShowing()) {
                    show();
                }
                break;
            case 1://区域
                mScreenLayoutPosition = position;
                mArrowArea.setImageResource(R.mipmap.near_classify_open_selected);
                mAreaTv.setTextColor(getResources().getColor(R.color.theme_color));
                mScreenListView.setVisibility(View.VISIBLE);
                mJobLayout.setVisibility(View.GONE);
                if (!isShowing()) {
                    show();
                }
                break;
            case 2://时间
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

    @SuppressLint("ClickableViewAccessibility")
    private void initScreenAdapter() {
        // While the panel is open, onTouch returns true, so the NestedScrollView's own touch
        // handling is skipped and the page behind does not scroll.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isShowing;//返回true，让子控件不响应滑动
            }
        });

        //区域**/
        mAreaList = new ArrayList<>();
        NearScreenBean bean = new NearScreenBean();
        bean.setTitle("全部");
        bean.setSelect(false);
        mAreaList.add(bean);

        NearScreenBean bean1 = new NearScreenBean();
        bean1.setTitle("西湖区");
        bean1.setSelect(false);
        mAreaList.add(bean1);

        NearScreenBean bean2 = new NearScreenBean();
        bean2.setTitle("南昌县");
        bean2.setSelect(false);
        mAreaList.add(bean2);

        NearScreenBean bean3 = new NearScreenBean();
        bean3.setTitle("青山湖区");
        bean3.setSelect(false);
        mAreaList.add(bean3);

        NearScreenBean bean4 = new NearScreenBean();
        bean4.setTitle("新建区");
        bean4.setSelect(false);
        mAreaList.add(bean4);

        NearScreenBean bean5 = new NearScreenBean();
        bean5.setTitle("湾里区");
        bean5.setSelect(false);
        mAreaList.add(bean5);

        NearScreenBean bean6 = new NearScreenBean();
        bean6.setTitle("红谷滩新区");
        bean6.setSelect(false);
        mAreaList.add(bean6);


        // The shared list starts with the area entries, so the adapter is never empty before the
        // first tab switch.
        mScreenList = new ArrayList<>();
        mScreenList.addAll(mAreaList);

        //时间
        mTimeList = new ArrayList<>();
        NearScreenBean bean101 = new NearScreenBean();
        bean101.setTitle("所有");
        bean101.setSelect(false);
        mTimeList.add(bean101);

        NearScreenBean bean102 = new NearScreenBean();
        bean102.setTitle("今天");
        bean102.setSelect(false);
        mTimeList.add(bean102);

        NearScreenBean bean103 = new NearScreenBean();
        bean103.setTitle("三天内");
        bean103.setSelect(false);
        mTimeList.add(bean103);

        NearScreenBean bean104 = new NearScreenBean();
        bean104.setTitle("一周内");
        bean104.setSelect(false);
        mTimeList.add(bean104);

        NearScreenBean bean105 = new NearScreenBean();
        bean105.setTitle("一个月内");
        bean105.setSelect(false);
        mTimeList.add(bean105);

        NearScreenBean bean106 = new NearScreenBean();
        bean106.setTitle("三个月内");
        bean106.setSelect(false);
        mTimeList.add(bean106);


        // Binds one row of the shared list. The row text is centered, and selected rows get the
        // selected background and the theme text color.
        mScreenAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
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

        // The adapter is filled after setAdapter, so the list shows the area entries from the
        // start.
        mScreenAdapter.addAllData(mScreenList);

        mScreenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped entry stays selected. Because the beans are shared, the flags
                // also change in mAreaList or mTimeList.
                for (int i = 0; i < mScreenList.size(); i++) {
                    if (i == position) {
                        mScreenList.get(position).setSelect(true);
                    } else {
                        mScreenList.get(i).setSelect(false);
                    }
                }
                // mScreenLayoutPosition tells which filter the tap belongs to. Example: with area
                // open, tapping the third row sets mAreaPosition to 2 and puts that row's title on
                // the area tab.
                if (mScreenLayoutPosition == 1) {
                    mAreaPosition = position;
                    // The list is copied back so that mAreaList keeps the same beans in the same
                    // order as the entries just shown.
                    mAreaList.clear();
                    mAreaList.addAll(mScreenList);

                    mAreaTv.setText(mScreenList.get(position).getTitle());
                } else if (mScreenLayoutPosition == 2) {
                    mTimePosition = position;
                    mTimeList.clear();
                    mTimeList.addAll(mScreenList);
                    mTimeTv.setText(mScreenList.get(position).getTitle());
                }
                // The list is redrawn before hide, which then paints the tab as chosen because its
                // stored position is no longer -1.
                mScreenAdapter.notifyDataSetChanged();
                hide();

            }
        });

        //分类**/

        mTypeList = new ArrayList<>();
        NearScreenBean bean5001 = new NearScreenBean();
        bean5001.setTitle("全部");
        bean5001.setSelect(false);
        mTypeList.add(bean5001);

        NearScreenBean bean5002 = new NearScreenBean();
        bean5002.setTitle("技工");
        bean5002.setSelect(false);
        mTypeList.add(bean5002);

        NearScreenBean bean5003 = new NearScreenBean();
        bean5003.setTitle("普工");
        bean5003.setSelect(false);
        mTypeList.add(bean5003);

        NearScreenBean bean5004 = new NearScreenBean();
        bean5004.setTitle("其他");
        bean5004.setSelect(false);
        mTypeList.add(bean5004);

        // Binds the type column the same way as the shared list, except that the text is not
        // centered.
        mTypeAdapter = new BaseCommonAdapter<NearScreenBean>(this, R.layout.item_lv_near_screen) {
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
        // Marks the tapped type. If it differs from mTypePosition, the detail column is shown and
        // its flags are cleared; tapping the same type again restores the stored detail flag.
        mTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mTypeAdapter.getAllData().size(); i++) {
                    if (i == position) {
                        mTypeAdapter.getAllData().get(position).setSelect(true);
                    } else {
                        mTypeAdapter.getAllData().get(i).setSelect(false);
                    }
                }
                mTypeAdapter.notifyDataSetChanged();
                // The detail column is not refilled here, so it shows the same entries whichever
                // type is tapped.
                if (mTypePosition != position) {
                    mTypeDetailsListView.setVisibility(View.VISIBLE);
                    mMarketLine.setVisibility(View.VISIBLE);
                    mPopupRightLv.setVisibility(View.GONE);
                    for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(false);
                    }

                    mTypeDetailsAdapter.notifyDataSetChanged();
                    // mTypePosition is recorded only while neither a type nor a detail has been
                    // chosen. After that it keeps its first value.
                    if (mTypePosition == -1 && mTypeDetailsPosition == -1) {
                        mTypePosition = position;
                    }
                    // Scrolls the detail column to the top for a newly chosen type.
                    mTypeDetailsListView.smoothScrollToPosition(0);

                } else {
                    // For the same type tapped again, the flag of the stored detail is put back
                    // and the column scrolls to it.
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
        //细分类**/

        mTypeDetailsList = new ArrayList<>();
        NearScreenBean bean6001 = new NearScreenBean();
        bean6001.setTitle("水电工");
        bean6001.setSelect(false);
        mTypeDetailsList.add(bean6001);

        NearScreenBean bean6002 = new NearScreenBean();
        bean6002.setTitle("维修安装工");
        bean6002.setSelect(false);
        mTypeDetailsList.add(bean6002);

        NearScreenBean bean6003 = new NearScreenBean();
        bean6003.setTitle("洗车工");
        bean6003.setSelect(false);
        mTypeDetailsList.add(bean6003);

        NearScreenBean bean6004 = new NearScreenBean();
        bean6004.setTitle("油漆工");
        bean6004.setSelect(false);
        mTypeDetailsList.add(bean6004);

        NearScreenBean bean6005 = new NearScreenBean();
        bean6005.setTitle("包装工");
        bean6005.setSelect(false);
        mTypeDetailsList.add(bean6005);

        NearScreenBean bean6006 = new NearScreenBean();
        bean6006.setTitle("木工");
        bean6006.setSelect(false);
        mTypeDetailsList.add(bean6006);

        NearScreenBean bean6007 = new NearScreenBean();
        bean6007.setTitle("叉车工");
        bean6007.setSelect(false);
        mTypeDetailsList.add(bean6007);

        // Binds the detail column the same way as the type column.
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

        // Choosing a detail is what sets the job filter: it stores the position, sets the tab
        // label and closes the panel.
        mTypeDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mTypeDetailsAdapter.getAllData().size(); i++) {
                    if (i == position) {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(true);
                    } else {
                        mTypeDetailsAdapter.getAllData().get(i).setSelect(false);
                    }
                }

                mTypeDetailsAdapter.notifyDataSetChanged();
                mPopupRightLv.setVisibility(View.GONE);
                // This stored position (not -1) makes show, hide and setScreenLayoutSelected paint
                // the job tab as chosen.
                mTypeDetailsPosition = position;
                // The label is read from mTypeDetailsList, the same list that filled the detail
                // adapter, so the index matches the tapped row.
                mJobTv.setText(mTypeDetailsList.get(position).getTitle());
                // hide repaints the tabs after mTypeDetailsPosition is set, so the job tab shows
                // the chosen look at once.
                hide();
            }
        });


    }
}
