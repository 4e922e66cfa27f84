/*
 * Shows the rider's received evaluations as a paged, refreshable list, filtered by a row of tags.
 * The tags are All, Good, Medium and Bad, each with a count. A tap on a tag stores the tag's index
 * as the status filter and starts a refresh. requestData then asks the presenter for that status
 * and page. The presenter answers through getRiderEvaluationSuc or showErrorMsg. The success
 * callback fills the list, rebuilds the tag labels from the returned counts and selects the
 * current tag again.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.bean.RiderEvaluationABean;
import com.torvelio.jfps.ui.Rider.mvp.RiderEvaluationAConTract;
import com.torvelio.jfps.ui.Rider.mvp.RiderEvaluationAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.StarBarLayout;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class RiderEvaluationActivity extends BaseActivityRefresh<RiderEvaluationAPresenter, RecyclerView> implements RiderEvaluationAConTract.View {


    @BindView(R.id.rider_evaluation_flowlayout)
    TagFlowLayout mEvaluationFlowlayout;
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    private CommonAdapter<RiderEvaluationABean.ListBean> commonAdapter;
    /**
     * Filter sent to the presenter; it is the selected tag's index as text, so "0" matches the
     * first tag, All.
     */
    private String status = "0";
    private String[] mEvaluation;//好评度
    private List<String> mEvaluationList;
    private TagAdapter<String> mEvaluationTagAdapter;
    /**
     * Index of the selected tag, kept so the selection can be restored after the tag labels are
     * rebuilt.
     */
    private int selectPositiom = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_rider_evaluation;
    }

    @Override
    public RiderEvaluationAPresenter initPresenter() {
        return new RiderEvaluationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的评价");
        setEmptyDataLayoutIcon(R.mipmap.evaluation_no);
        setEmptyDataLayoutText(R.string.evaluation_null);
        mEvaluationList = new ArrayList<>();
        // The list adapter is built before the tags; the tag list starts empty and is filled only
        // when the first response arrives.
        initRc();
        initEvaluation();


    }

    private void initRc() {
        commonAdapter = new CommonAdapter<RiderEvaluationABean.ListBean>(mContext, R.layout.item_rider_evaluation) {
            @Override
            protected void convert(ViewHolder mHolder, RiderEvaluationABean.ListBean item, int position) {

                CircleImageView head_img = (CircleImageView) mHolder.getView(R.id.item_rider_evaluation_img);
                GlideUtil.loadImg(mContext, item.getAvatar(), head_img);
                TextView name = (TextView) mHolder.getView(R.id.item_rider_evaluation_name_tv);
                name.setText(item.getNickname());

                TextView time = (TextView) mHolder.getView(R.id.item_rider_evaluation_time_tv);
                // Formats the item's add_time as a date only, with no time of day.
                time.setText(DateUtil.timeStamp2Strtime(item.getAdd_time(), "yyyy-MM-dd"));

                StarBarLayout starBarLayout = mHolder.getView(R.id.item_rv_main_starBar);
                // The score text is converted to an integer star count.
                starBarLayout.setStarCount(StringUtil.getInteger(item.getScore()));
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.layout_gray_bg));
        mRefreshView.setAdapter(commonAdapter);


    }

    private void initEvaluation() {
        mEvaluationTagAdapter = new TagAdapter<String>(mEvaluationList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(RiderEvaluationActivity.this).inflate(R.layout.layout_rider_evaluation,
                        mEvaluationFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mEvaluationFlowlayout.setAdapter(mEvaluationTagAdapter);
        // On first setup the tag list is still empty, so nothing is selected here.
        if (mEvaluationList.size() > 0) {
            mEvaluationFlowlayout.getChildAt(selectPositiom).setSelected(true);
        }

        mEvaluationFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears the selection on every tag before selecting the tapped one, so only one
                // tag is highlighted.
                for (int i = 0; i < mEvaluationList.size(); i++) {
                    mEvaluationFlowlayout.getChildAt(i).setSelected(false);
                }
                mEvaluationFlowlayout.getChildAt(position).setSelected(true);
                selectPositiom = position;
                // Turns the tag position into the status string, e.g. tapping Medium (index 2)
                // sends "2".
                onFlowClick(position + "");
                return true;
            }
        });

    }

    public void onFlowClick(String status) {
        // Changing the filter restarts paging through startRefresh, so the new status is fetched
        // from the first page.
        this.status = status + "";
        startRefresh();
    }

    @Override
    public void requestData() {

        getPresenter().getRiderEvaluation(status, getPage(), getPageSize());

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current item count so the refresh base class can choose between its
        // empty-data layout and the existing list.
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void getRiderEvaluationSuc(RiderEvaluationABean bean) {
        // Old items are cleared only on a refresh; a later page is appended.
        if (isRefresh()) commonAdapter.clearData();
        if (bean.getList() != null)
            commonAdapter.addAllData(bean.getList());

        if (bean.getComment_num() != null) {
            // Rebuilds the four labels from the counts; for example, a hp count of 12 gives the
            // label 好评（12）.
            mEvaluation = new String[]{
                    String.format("全部（%s）", bean.getComment_num().getTotal()),
                    String.format("好评（%s）", bean.getComment_num().getHp()),
                    String.format("中评（%s）", bean.getComment_num().getZp()),
                    String.format("差评（%s）", bean.getComment_num().getCp())};
            mEvaluationList.clear();
            for (String str : mEvaluation) {
                mEvaluationList.add(str);
            }
            // notifyDataChanged recreates the tag views, which drops their selected state; the
            // next step selects the current tag again.
            mEvaluationTagAdapter.notifyDataChanged();
            if (mEvaluationList.size() > 0) {
                mEvaluationFlowlayout.getChildAt(selectPositiom).setSelected(true);
            }
            // Finishes the refresh or load only when counts were present; otherwise the screen
            // closes with a message.
            successAfter(commonAdapter.getItemCount());
        } else {
            showToast("数据出错");
            finish();
        }


    }
}
