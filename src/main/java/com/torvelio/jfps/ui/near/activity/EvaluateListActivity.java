/*
 * Shows a reviews screen: a single-choice row of four filter tags above a vertical list of review
 * cards. Each card has an avatar, a nickname, a date with a room name, a star rating, the review
 * text and up to three image thumbnails. initView creates both backing lists first. Then
 * initRvAdapter fills the list from a built-in JSON sample parsed with Gson, and initFlowAdapter
 * builds the tags. Tapping a tag moves the selection and stores a matching code in the type field.
 * The presenter is built by initPresenter with this activity as its view and reports failures
 * through showErrorMsg.
 */
package com.torvelio.jfps.ui.near.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.near.bean.EvaluateBean;
import com.torvelio.jfps.ui.near.mvp.EvaluateListAConTract;
import com.torvelio.jfps.ui.near.mvp.EvaluateListAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.RoundAngleFrameLayout;
import com.yang.base.widgets.StarBarLayout;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mTagFlowLayout and mRecycler are assigned by EvaluateListActivity_ViewBinding, and both adapter
 * setups read them, so that binding has to be in place before initView runs.
 */
public class EvaluateListActivity extends BaseActivity<EvaluateListAPresenter> implements EvaluateListAConTract.View {

    @BindView(R.id.evaluate_flowlayout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.evaluate_recycleView)
    RecyclerView mRecycler;

    private TagAdapter<String> mScreenTagAdapter;
    private List<String> mScreenList;
    private EvaluateBean mBean;
    /**
     * Rows shown by mAdapter. initRvAdapter appends into this list, so it must already exist when
     * that method is called.
     */
    private List<EvaluateBean.CommentListBean.ResultBean> mList;
    private CommonAdapter<EvaluateBean.CommentListBean.ResultBean> mAdapter;
    /**
     * Filter code for the selected tag: "1" to "4" for tag positions 0 to 3. It starts at "1" to
     * match the preselected first tag.
     */
    private String type = "1";
    private String hotel_id;
    /**
     * Index of the currently selected tag. The click handler compares a tap against it, so tapping
     * the tag that is already selected leaves type unchanged.
     */
    private int defaultPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_evaluate_list;
    }

    @Override
    public EvaluateListAPresenter initPresenter() {
        return new EvaluateListAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("评价");

        // Both lists are created before the two setup calls below, because those calls add into
        // them and would otherwise work on null lists.
        mScreenList = new ArrayList<>();
        mList = new ArrayList<>();
        initRvAdapter();
        initFlowAdapter(null);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors appear only as a toast; nothing on screen is cleared or reloaded.
        showToast(msg);
    }

    /**
     * The binding class wires only the title bar back button to this method. Any other id falls
     * through the switch with no effect.
     */
    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * The labels, with their counts already inside the strings, come from the fixed array below.
     * Each call appends those four labels to mScreenList.
     */
    private void initFlowAdapter(List<String> mSList) {
        String[] mArray = {"全部(4013)", "好评(222)", "中评(153)", "差评(64)"};
        for (int i = 0; i < mArray.length; i++) {
            mScreenList.add(mArray[i]);
        }
        mScreenTagAdapter = new TagAdapter<String>(mScreenList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated against mTagFlowLayout for its layout params but not
                // attached. The view is returned, and the flow layout places it.
                TextView tv = (TextView) LayoutInflater.from(EvaluateListActivity.this)
                        .inflate(R.layout.layout_tagflowlayout_evaluate_screen_tv, mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        // Preselects the tag at defaultPosition, which is 0 (the first). Together with a maximum
        // of one selected tag, this keeps the row single-choice.
        mScreenTagAdapter.setSelectedList(defaultPosition);
        mTagFlowLayout.setMaxSelectCount(1);
        mTagFlowLayout.setAdapter(mScreenTagAdapter);

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: with tag 0 selected, tapping tag 2 sets defaultPosition to 2 and type
                // to "3". Tapping tag 2 again reselects it but changes nothing. Returning true
                // reports the tap as handled.
                mScreenTagAdapter.setSelectedList(position);
                if (defaultPosition != position) {
                    defaultPosition = position;
                    switch (position) {
                        case 0:
                            type = "1";
                            break;
                        case 1:
                            type = "2";
                            break;
                        case 2:
                            type = "3";
                            break;
                        case 3:
                            type = "4";
                            break;
                        default:
                            break;
                    }

                }

                return true;
            }
        });
    }

    /**
     * Parses the sample JSON into a CommentListBean with Gson and grows the row list. It then
     * builds the card adapter, attaches it to mRecycler and fills it, and finally sets a vertical
     * LinearLayoutManager.
     */
    public void initRvAdapter() {
        // 模拟评价数据
        String data = "{\"result\":[{\"id\":\"455\",\"content\":\"这是我吃过最棒的水果\",\"add_time\":\"1526952684\",\"scores\":\"5\",\"from_uid\":\"182\",\"avatar\":\"http://k2.jsqq.net/uploads/allimg/1706/7_170629161043_2.jpg\",\"realname\":\"测试用户\",\"nickname\":\"测试昵称\",\"images\":[{\"comment_id\":\"455\",\"image\":\"http://img0.imgtn.bdimg.com/it/u=2889218585,4204387241&fm=27&gp=0.jpg\"},{\"comment_id\":\"455\",\"image\":\"http://img2.imgtn.bdimg.com/it/u=4064319858,2907722514&fm=27&gp=0.jpg\"},{\"comment_id\":\"455\",\"image\":\"http://img1.imgtn.bdimg.com/it/u=2348420246,3366376353&fm=200&gp=0.jpg\"},{\"comment_id\":\"455\",\"image\":\"https://img13.360buyimg.com/n7/s230x230_jfs/t15715/236/2264691970/352267/214e1243/5a98b7c8N78cb83e5.jpg!cc_230x230.jpg\"},{\"comment_id\":\"455\",\"image\":\"https://img10.360buyimg.com/n7/s230x230_jfs/t18247/194/1883532069/244203/f54cd223/5adef3e6N3b3d085a.jpg!cc_230x230.jpg\"}]},{\"id\":\"456\",\"content\":\"\",\"add_time\":\"1526952684\",\"scores\":\"5\",\"from_uid\":\"182\",\"avatar\":\"http://img3.imgtn.bdimg.com/it/u=4210461126,592836577&fm=27&gp=0.jpg\",\"realname\":\"测试用户\",\"nickname\":\"测试昵称\",\"images\":[]}],\"pageCount\":1,\"total\":\"2\"}\n";
        try {
            // The string goes through JSONObject first, so malformed text raises JSONException.
            // That exception is printed and leaves mList as it was, while the adapter is still set
            // up below.
            JSONObject dataObj = new JSONObject(data);
            EvaluateBean.CommentListBean mResultBean = new Gson().fromJson(dataObj.toString(), EvaluateBean.CommentListBean.class);
            mList.addAll(mResultBean.getResult());
            // ArrayList.addAll copies its argument before appending, so adding the list to itself
            // doubles it: the sample's 2 results become 4, then 8 rows.
            mList.addAll(mList);
            mList.addAll(mList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mAdapter = new CommonAdapter<EvaluateBean.CommentListBean.ResultBean>(this, R.layout.item_rv_evaluate) {
            @Override
            protected void convert(ViewHolder holder, EvaluateBean.CommentListBean.ResultBean item, int position) {
                // Each card holds its own nested image grid. A new image adapter and
                // GridLayoutManager are set on every bind, so a recycled card gets a fresh grid
                // adapter fed with the current review's images.
                RecyclerView mImageRecyclerView = holder.getView(R.id.item_rv_gridView);
                List<EvaluateBean.CommentListBean.ResultBean.ImagesBean> imgList = item.getImages();
                if (StringUtil.isListNotEmpty(imgList)) {
                    mImageRecyclerView.setVisibility(View.VISIBLE);
                    List<String> mImageList = new ArrayList<>();
                    // Only the first three image URLs are shown. For example, the first sample
                    // review has 5 images, so 3 are loaded and the third cell carries a "+2"
                    // badge.
                    if (imgList.size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            mImageList.add(imgList.get(i).getImage());
                        }
                    } else {
                        for (int i = 0; i < imgList.size(); i++) {
                            mImageList.add(imgList.get(i).getImage());
                        }
                    }
                    final CommonAdapter<String> mImageAdapter = new CommonAdapter<String>(EvaluateListActivity.this, R.layout.item_gv_evaluate_image) {
                        @Override
                        protected void convert(ViewHolder mHolder, String item, int position) {
                            RoundAngleFrameLayout mImageLayout = mHolder.getView(R.id.item_gv_evaluate_image_layout);
                            ImageView mImageView = mHolder.getView(R.id.item_gv_evaluate_image_iv);
                            // Every thumbnail except the last gets a right margin of dip2px(5), so
                            // gaps appear only between cells and not after the final one.
                            if (position != mImageList.size() - 1) {
                                DisplayUtil.setMargins(mImageLayout, 0, 0, DisplayUtil.dip2px(5), 0);
                            } else {
                                //设置右边距为0
                                DisplayUtil.setMargins(mImageLayout, 0, 0, 0, 0);
                            }
                            ViewGroup.LayoutParams mImageParams = mImageLayout.getLayoutParams();
                            // Each cell is square, with side (screen width - dip2px(30)) / 3 using
                            // integer division. For example, if getMobileWidth returns 1080 and
                            // dip2px(30) returns 90, the side is 330.
                            mImageParams.width = (DisplayUtil.getMobileWidth(EvaluateListActivity.this) - DisplayUtil.dip2px(30)) / 3;
                            mImageParams.height = (DisplayUtil.getMobileWidth(EvaluateListActivity.this) - DisplayUtil.dip2px(30)) / 3;
                            mImageLayout.setLayoutParams(mImageParams);
                            // The overlay and the "+N" text appear only on the third cell, and
                            // only when the review had more than three images. N is the number of
                            // images not shown, imgList.size() - 3.
                            if (imgList.size() > 3 && mImageList.size() == 3 && position == mImageList.size() - 1) {
                                View mBgView = mHolder.getView(R.id.item_gv_evaluate_count_bg_view);
                                TextView mCountTv = mHolder.getView(R.id.item_gv_evaluate_count_tv);
                                mBgView.setVisibility(View.VISIBLE);
                                mCountTv.setVisibility(View.VISIBLE);
                                mCountTv.setText("+" + (imgList.size() - 3));
                            }
                            GlideUtil.loadImg(EvaluateListActivity.this, item, mImageView);
                        }
                    };
                    GridLayoutManager mgr = new GridLayoutManager(EvaluateListActivity.this, 3);
                    mImageRecyclerView.setLayoutManager(mgr);
                    mImageRecyclerView.setAdapter(mImageAdapter);
                    // The image URLs are handed over through addAllData after the adapter is
                    // attached to the grid.
                    mImageAdapter.addAllData(mImageList);

                    // Applies the same RvUtil helper to each inner grid that the outer list
                    // receives at the end of initRvAdapter.
                    RvUtil.solveNestQuestion(mImageRecyclerView);
                    mImageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                            // Tapping a thumbnail only shows a toast.
                            showToast("查看大图");
                        }
                    });
                } else {
                    // Reviews without images hide the grid, so the card reserves no space for it.
                    mImageRecyclerView.setVisibility(View.GONE);
                }

                GlideUtil.loadImg(EvaluateListActivity.this, item.getAvatar(), (ImageView) holder.getView(R.id.hotel_details_comment_head_iv));
                // The nickname and the content fall back to empty strings, so a recycled card
                // shows blank text rather than keeping an earlier review's values.
                holder.setText(R.id.hotel_details_comment_name_tv, StringUtil.isNotEmpty(item.getNickname()) ? item.getNickname() : "");
                // A missing add_time falls back to "0" and a missing room_name to "". The time
                // line is always the formatted date, a full-width space, then the room name.
                String addTime = "0";
                String roomName = "";
                if (StringUtil.isNotEmpty(item.getAdd_time())) {
                    addTime = item.getAdd_time();
                }
                if (StringUtil.isNotEmpty(item.getRoom_name())) {
                    roomName = item.getRoom_name();
                }
                holder.setText(R.id.hotel_details_comment_time_tv, DateUtil.timeStamp2Strtime(addTime, "yyyy-MM-dd") + "" + "　" + roomName);
                StarBarLayout starBarLayout = holder.getView(R.id.hotel_details_comment_user_starbar);
                // An empty score draws zero stars. Otherwise the string is parsed as an integer,
                // so a non-numeric score makes Integer.valueOf throw NumberFormatException.
                starBarLayout.setStarCount(StringUtil.isEmpty(item.getScores()) ? 0 : Integer.valueOf(item.getScores()));
                holder.setText(R.id.hotel_details_comment_tv, StringUtil.isNotEmpty(item.getContent()) ? item.getContent() : "");
            }
        };
        mRecycler.setAdapter(mAdapter);
        //填充数据
        mAdapter.addAllData(mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        //处理嵌套滚动
        RvUtil.solveNestQuestion(mRecycler);
    }


}
