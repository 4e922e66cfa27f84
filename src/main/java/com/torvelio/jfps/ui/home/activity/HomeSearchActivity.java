/*
 * Runs a product and shop search screen whose results come from sample data built in addTestData.
 * Typing shows a fixed suggestion list whose characters are recolored against the input. Pressing
 * search or tapping a suggestion loads sample shops and goods into mList and mGoodsList. A hot or
 * history tag instead searches with whatever those two lists already hold. doSearchPost copies the
 * lists into two adapters shown under a goods/shop tab pair, and searchHotel then shows the result
 * area and the empty view. The lists are shared with the text watcher and the click handlers, and
 * initView must build the adapters and tag layouts before the watcher and the history check touch
 * them.
 */
package com.torvelio.jfps.ui.home.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.NearbyFBean;
import com.torvelio.jfps.ui.home.bean.SearchGoodsABean;
import com.torvelio.jfps.ui.home.mvp.HomeSearchAConTract;
import com.torvelio.jfps.ui.home.mvp.HomeSearchAPresenter;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.tablayout.TabLayoutUtils;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页页面-搜索activity
 */
public class HomeSearchActivity extends BaseActivity<HomeSearchAPresenter> implements HomeSearchAConTract.View {
    /**
     * Shown by searchHotel only when the shop list mList is empty; the goods list does not affect
     * it.
     */
    @BindView(R.id.mLinearEmpty)//空背景图
            LinearLayout mMLinearEmpty;
    @BindView(R.id.search_home_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.search_goods_rv)
    RecyclerView mSearchGoodsRv;
    @BindView(R.id.search_edit_et)
    EditText mSearchEdit;//搜索内容输入框
    @BindView(R.id.search_clean_ibtn)
    ImageButton mCleanTextIbtn;//清除搜索内容
    @BindView(R.id.search_history_flowlayout)
    TagFlowLayout mHistoryFlowlayout;
    @BindView(R.id.search_history_layout)
    LinearLayout mHistoryLayout;//搜索历史规避layout
    @BindView(R.id.search_hotsearch_flowlayout)
    TagFlowLayout mHotSearchFlowlayout;
    @BindView(R.id.search_listview_layout)
    LinearLayout mSearchListviewLayout;//搜索内容列表界面
    @BindView(R.id.search_confirm_tv)
    TextView mSearchTv;//搜索按钮
    @BindView(R.id.search_rv)
    RecyclerView mSearchRv;//搜索内容列表
    @BindView(R.id.search_keyword_listview)
    ListView mKeyWordLv;
    @BindView(R.id.search_title_layout)
    LinearLayout mSearchTitleLayout;
    /**
     * Shop results; its rows and its click handler read mList, which addTestData replaces and the
     * watcher and clear button empty.
     */
    private CommonAdapter<NearbyFBean> mCommonAdapter;
    /**
     * Goods results bound to mSearchGoodsRv, the list shown under the first tab.
     */
    private CommonAdapter<SearchGoodsABean> mGoodsAdapter;

    private TagAdapter<String> mHistoryTagAdapter;//搜索历史
    private List<String> mHistoryList;

    private TagAdapter<String> mHotSearchTagAdapter;//热门搜索
    private List<String> mHotSearchList;
    private BaseCommonAdapter<String> mKeyWordAdapter;
    /**
     * Fixed suggestion entries: the list shows all nine whatever is typed, and only their coloring
     * follows the input.
     */
    private String[] mKeyWordStr = new String[]{"泰山仙草蜜 整箱", "仙草蜜粉", "仙草蜜原料", "仙草蜜果冻", "仙草蜜饮料", "仙草蜜盒装", "仙草蜜 惠尔康", "仙草蜜粉 夏季", "仙草蜜 整箱"};
    private List<String> mKeyWordList = new ArrayList<>();
    /**
     * The shop click handler indexes this field directly, so a tapped position only matches while
     * it holds what was last copied into mCommonAdapter.
     */
    private List<NearbyFBean> mList = new ArrayList<>();
    private List<SearchGoodsABean> mGoodsList = new ArrayList<>();
    private String lat, lng;
    private String[] mHotStr = new String[]{"仙草蜜", "花生油", "新疆葡萄", "牛肉粒", "红心火龙果", "土鸡蛋", "法式面包"};
    private String[] mHistoryStr = new String[]{"仙草蜜", "红心火龙果", "土鸡蛋", "牛肉粒", "花生油", "法式面包", "新疆葡萄"};
    private boolean isSearch = false;
    /**
     * Trimmed input that the suggestion adapter uses to choose each character's color.
     */
    private String text = "";

    /**
     * Called by the text watcher after every edit; the null check covers edits before
     * initKeyWordAdapter has run, and the redraw re-runs convert on the visible suggestions.
     */
    public void setText(String text) {
        this.text = text;
        if (mKeyWordAdapter != null)
            mKeyWordAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_home_search;
    }

    @Override
    public HomeSearchAPresenter initPresenter() {
        return new HomeSearchAPresenter(this);
    }

    @Override
    public void initView() {
        initCommonAdapter();
        initEditListener();
        initHotSearchFlowLayout();
        initHistoryFlowLayout();
        getSearchHistoryList(1);
        initKeyWordAdapter();
        initTabLayout();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void initTabLayout() {
        TabLayout.Tab tabGoods = mTabLayout.newTab();
        tabGoods.setText("商品");
        mTabLayout.addTab(tabGoods);
        TabLayout.Tab tabShop = mTabLayout.newTab();
        tabShop.setText("店铺");
        mTabLayout.addTab(tabShop);
        TabLayoutUtils.setIndicator(mTabLayout, 50, 50);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 (商品) shows the goods list and hides the shop list; the other tab added
                // here (店铺) does the reverse.
                if (tab.isSelected()) {
                    if (tab.getPosition() == 0) {
                        if (mSearchGoodsRv.getVisibility() == View.GONE)
                            mSearchGoodsRv.setVisibility(View.VISIBLE);
                        if (mSearchRv.getVisibility() == View.VISIBLE)
                            mSearchRv.setVisibility(View.GONE);
                    } else {
                        if (mSearchRv.getVisibility() == View.GONE)
                            mSearchRv.setVisibility(View.VISIBLE);
                        if (mSearchGoodsRv.getVisibility() == View.VISIBLE)
                            mSearchGoodsRv.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void addTestData() {
        // Replaces both lists with new objects holding three identical sample shops and eight
        // goods; the adapters only see them once doSearchPost copies them in.
        mList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NearbyFBean bean = new NearbyFBean();
            bean.setImg("");
            bean.setTitle("示例商店（示例分店）");
            bean.setDistance("0.9");
            bean.setAddress("示例省示例市示例区示例路1号");
            mList.add(bean);
        }
        mGoodsList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            SearchGoodsABean bean = new SearchGoodsABean();
            // Positions i and 7 - i share an image, e.g. 0 and 7, or 3 and 4.
            switch (i) {
                case 0:
                case 7:
                    bean.setImg("http://img.zcool.cn/community/01c4b25a4f0b7aa801206ed3e7a159.jpg@2o.jpg");
                    break;
                case 1:
                case 6:
                    bean.setImg("http://img.zcool.cn/community/0137c758bebba9a801219c77d5aa20.png");
                    break;
                case 2:
                case 5:
                    bean.setImg("http://img.zcool.cn/community/01e80d5a4f0b46a801219741fa87b7.jpg@2o.jpg");
                    break;
                case 3:
                case 4:
                    bean.setImg("http://pic.90sjimg.com/design/00/03/33/26/56fe0733bdb0c.jpg");
                    break;
            }
            bean.setTitle("龟苓膏广州特产传统 原味金银花6杯仙草蜜");
            // String concatenation gives, for i = 3, price 13.9 and sale 533.
            bean.setPrice("1" + i + ".9");
            bean.setSale("5" + i + "3");
            mGoodsList.add(bean);
        }
    }

    @OnClick({R.id.search_confirm_tv, R.id.search_clean_ibtn, R.id.search_back_ibtn, R.id.search_history_delete_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_confirm_tv:
                // Sample data is reloaded even for empty input, but it is only shown when the
                // input is not empty.
                addTestData();
                if (StringUtil.isNotEmpty(mSearchEdit.getText().toString())) {
                    doSearchPost();
                    if (mKeyWordLv.getVisibility() == View.VISIBLE) mKeyWordLv.setVisibility(View.GONE);
                } else showToast("请输入要搜索的内容");
                break;
            case R.id.search_clean_ibtn:
                // Setting empty text fires the watcher, which hides the suggestion list, the clear
                // button and the result area, disables the search button, and empties mList and
                // the shop adapter.
                mSearchEdit.setText("");
                mList.clear();
                mGoodsList.clear();
                break;
            case R.id.search_back_ibtn:
                finish();
                break;
            case R.id.search_history_delete_tv://清除搜索历史
                initDialog();
                break;
        }
    }

    private void initKeyWordAdapter() {
        // Rebuilt from mKeyWordStr on each call, so repeated calls do not add duplicates.
        mKeyWordList = new ArrayList<>();
        for (String str : mKeyWordStr) {
            mKeyWordList.add(str);
        }

        mKeyWordAdapter = new BaseCommonAdapter<String>(this, R.layout.item_lv_search_keyword) {
            @Override
            protected void convert(BaseViewHolder mHolder, String item, int position) {
                TextView textView = mHolder.getView(R.id.item_keywork_tv);
                SpannableStringBuilder style = new SpannableStringBuilder(item);
                //设置字体颜色
                for (int i = 0; i < item.length(); i++) {
                    char ch = item.charAt(i);
                    if (text.contains(String.valueOf(ch)))
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_gray)), i, i + 1, 33);
                    else
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_black)), i, i + 1, 33);
                }
                textView.setText(style);
            }
        };
        mKeyWordAdapter.addAllData(mKeyWordList);
        mKeyWordLv.setAdapter(mKeyWordAdapter);
        mKeyWordLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not read: the search shows freshly loaded sample data,
                // then the suggestion list is hidden.
                addTestData();
                doSearchPost();
                if (mKeyWordLv.getVisibility() == View.VISIBLE) mKeyWordLv.setVisibility(View.GONE);
            }
        });
    }

    public void initEditListener() {
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the raw length, so input made only of spaces still shows the
                // suggestions.
                if (s.length() > 0) {
                    if (mKeyWordLv.getVisibility() == View.GONE)
                        mKeyWordLv.setVisibility(View.VISIBLE);
                } else {
                    if (mKeyWordLv.getVisibility() == View.VISIBLE)
                        mKeyWordLv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanTextIbtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);//控制搜索内容清楚按钮的显示
                mSearchTv.setEnabled(s.length() > 0);//控制搜索按钮的状态
                mSearchTv.setClickable(s.length() > 0);
                // The result area is hidden only when the text is completely empty.
                if (mSearchListviewLayout.getVisibility() == View.VISIBLE && s.length() == 0)
                    mSearchListviewLayout.setVisibility(View.GONE);
                // The check uses the trimmed text, so input of spaces only also empties mList and
                // the shop adapter.
                if (s.toString().trim().length() == 0) {
                    mList.clear();
                    mCommonAdapter.clearData();
                }
                // Because the trimmed text is passed, leading and trailing spaces never turn a
                // suggestion character gray.
                setText(s.toString().trim());
            }
        });
    }


    //添加热门搜索
    public void initHotSearchFlowLayout() {
        // Rebuilt from mHotStr; the tag click reads this list by position, so its order must match
        // the tags.
        mHotSearchList = new ArrayList<>();
        for (String str : mHotStr) {
            mHotSearchList.add(str);
        }
        mHotSearchTagAdapter = new TagAdapter<String>(mHotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(HomeSearchActivity.this).inflate
                        (R.layout.layout_tagflowlayout_search_tv, mHotSearchFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHotSearchFlowlayout.setAdapter(mHotSearchTagAdapter);
        mHotSearchFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                onFlowClick(mHotSearchList.get(position));
                return true;
            }
        });
    }

    //添加搜索历史
    public void initHistoryFlowLayout() {
        // Seeded from mHistoryStr each time the screen is built; nothing in this class writes the
        // list anywhere else.
        mHistoryList = new ArrayList<>();
        for (String str : mHistoryStr) {
            mHistoryList.add(str);
        }
        mHistoryTagAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(HomeSearchActivity.this).inflate
                        (R.layout.layout_tagflowlayout_search_tv, mHistoryFlowlayout, false);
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

    //flowlayout的点击事件
    public void onFlowClick(String text) {
        // setText fires the watcher, which shows and recolors the suggestions; the cursor is then
        // moved to the end of the text.
        mSearchEdit.setText(text);
        mSearchEdit.setSelection(text.length());
        // No sample data is loaded here, so the results are whatever mList and mGoodsList hold:
        // empty on first use, which shows the empty view, or else the last loaded set.
        doSearchPost();
    }

    //判断搜索历史的list，对视图进行可视化隐藏
    public void checkHistoryList() {
        // Acts only while mList is empty; once shop results are loaded, neither the tags nor the
        // block's visibility change, even after the clear dialog.
        if (mList.size() == 0) {
            mHistoryTagAdapter.notifyDataChanged();
            // With mList empty, the seven seeded entries keep the block visible, and after type 2
            // empties the list it is hidden.
            mHistoryLayout.setVisibility(mHistoryList.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    //把当前列表数据显示为搜索结果
    public void doSearchPost() {
        //隐藏键盘
        HideKeyboard(mSearchEdit);
        // Each adapter is cleared before it is filled, so a search replaces its rows instead of
        // appending to them.
        mCommonAdapter.clearData();
        mCommonAdapter.addAllData(mList);
        mGoodsAdapter.clearData();
        mGoodsAdapter.addAllData(mGoodsList);
        searchHotel();
    }

    public void initCommonAdapter() {
        //店铺适配器
        mCommonAdapter = new CommonAdapter<NearbyFBean>(this, R.layout.item_rv_near_shop) {
            @Override
            protected void convert(ViewHolder mHolder, NearbyFBean item, int position) {
                // The title and picture come from the position, not from item: position 0 gives
                // test_1 and U生活, position 1 gives test_2 and 鲜果时光, and any later row gives test_3
                // and 鲜果记.
                String title = "";
                int pic = R.mipmap.test_3;
                if (position == 0) {
                    pic = R.mipmap.test_1;
                    title = "U生活";
                } else if (position == 1) {
                    pic = R.mipmap.test_2;
                    title = "鲜果时光";
                } else {
                    pic = R.mipmap.test_3;
                    title = "鲜果记";
                }
                GlideUtil.loadImg(HomeSearchActivity.this, pic, (RoundImageView) mHolder.getView(R.id.item_rv_near_shop_img));
                mHolder.setText(R.id.item_rv_near_shop_title, title);
                // For example, a distance of 0.9 renders as 距离您0.9公里.
                mHolder.setText(R.id.item_rv_near_shop_distance, "距离您" + item.getDistance() + "公里");
                mHolder.setText(R.id.item_rv_near_shop_address, item.getAddress());
            }
        };
        mSearchRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchRv.addItemDecoration(new GridItemDecoration(this, 5, R.color.default_bg_color));
        mSearchRv.setAdapter(mCommonAdapter);
        mCommonAdapter.addAllData(mList);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The id read from mList at the tapped position is handed to the shop page under
                // the key store_id.
                bundle.putString("store_id", mList.get(position).getId());
                gotoActivity(ShopHomePagerActivityNew.class, bundle);
            }
        });
        RvUtil.solveNestQuestion(mSearchRv);
        //商品
        mGoodsAdapter = new CommonAdapter<SearchGoodsABean>(this, R.layout.item_rv_search_goods) {
            @Override
            protected void convert(ViewHolder mHolder, SearchGoodsABean item, int position) {
                GlideUtil.loadImg(HomeSearchActivity.this, item.getImg(), (RoundImageView) mHolder.getView(R.id.item_rv_search_goods_img_iv));
                mHolder.setText(R.id.item_rv_search_goods_title, item.getTitle());
                mHolder.setText(R.id.item_rv_search_goods_price_tv, item.getPrice());
                mHolder.setText(R.id.item_rv_search_goods_sale_tv, "已售" + item.getSale());
                // Only the last row shows the bottom marker; with eight goods that is position 7.
                // The count comes from mGoodsList, not from the adapter.
                if (position == mGoodsList.size() - 1) {
                    mHolder.setVisible(R.id.bottom_loaddown_view, true);
                } else {
                    mHolder.setVisible(R.id.bottom_loaddown_view, false);
                }
            }
        };
        mSearchGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchGoodsRv.setAdapter(mGoodsAdapter);
        mGoodsAdapter.addAllData(mGoodsList);
        mGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                showToast("商品详情");
            }
        });
        RvUtil.solveNestQuestion(mSearchGoodsRv);
    }

    //清除历史记录的对话框
    private void initDialog() {
        final PromptDialog promptDialog = new PromptDialog(mContext, "确定清除历史记录吗");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Type 2 empties mHistoryList; the tags and the history block follow.
                getSearchHistoryList(2);
                // getSearchHistoryList has already run checkHistoryList, so this call repeats the
                // same redraw, which only acts while mList is empty.
                checkHistoryList();
            }
        });
        promptDialog.show();
    }

    //显示搜索结果界面
    private void searchHotel() {
        // Type 1 leaves the history untouched and only rechecks its visibility.
        getSearchHistoryList(1);
        //控制加载范围界面的显示和隐藏
        if (mSearchListviewLayout.getVisibility() == View.GONE) mSearchListviewLayout.setVisibility(View.VISIBLE);
        //空数据提示View控制
        if (mList.size() != 0) {
            // Emptiness is judged from the shop list alone: after addTestData, mList has three
            // entries, so the empty view is hidden even on the goods tab.
            mMLinearEmpty.setVisibility(View.GONE);
        } else mMLinearEmpty.setVisibility(View.VISIBLE);
    }

    //刷新热门搜索
    private void getSearchType() {
        // Redraws the hot-search tags from mHotSearchList.
        mHotSearchTagAdapter.notifyDataChanged();
    }

    /**
     * type 1 shows the history as it is; type 2 empties it first.
     */
    private void getSearchHistoryList(int type) {
        // Any type other than 2 leaves the list untouched, so it behaves like type 1.
        if (type == 2) {
            mHistoryList.clear();
        }
        checkHistoryList();
    }
}
