/*
 * One paged list of evaluations, created once per tab through newInstance with a type argument.
 * initView reads that type from the arguments and sets up the row adapter. requestData asks
 * MyEvaluationAPresenter for the current page, and the presenter answers through
 * getAllEvaluationSuc or showErrorMsg. Both update the adapter and report the row count to the
 * BaseFragmentRefresh base. Each row shows the reviewer, the date, the text, a rating label, the
 * goods, and a nested three-column image grid whose cells open a full-screen viewer.
 */
package com.torvelio.jfps.ui.Evaluation.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Evaluation.mvp.MyEvaluationAConTract;
import com.torvelio.jfps.ui.Evaluation.mvp.MyEvaluationAPresenter;
import com.torvelio.jfps.ui.near.bean.EvaluateListABean;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.bigphoto.BigPhotoUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.RoundAngleFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MineAllEvaluationFragment extends BaseFragmentRefresh<MyEvaluationAPresenter, RecyclerView> implements MyEvaluationAConTract.View {
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Holds the rows of the current list: a refresh replaces them and later pages are added to the
     * end.
     */
    private CommonAdapter<EvaluateListABean.ListBean> commonAdapter;
    private static final String KEY_EVALUATION_TYPE = "evaluationType";
    private String type;//评价类型 全部/有图评价
    public static final String TYPE_ALL_EVALUATION = "type_all_evaluation";
    public static final String TYPE_PIC_EVALUATION = "type_pic_evaluation";

    @Override
    public int getLayoutId() {
        return R.layout.common_pull_recyclerview;
    }

    @Override
    public MyEvaluationAPresenter initPresenter() {
        return new MyEvaluationAPresenter(this);
    }

    /**
     * The type is stored in the arguments Bundle, not in a field, so it stays with the fragment
     * when the system recreates it.
     */
    public static MineAllEvaluationFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_EVALUATION_TYPE, type);
        MineAllEvaluationFragment fragment = new MineAllEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        setEmptyDataLayoutIcon(R.mipmap.evaluation_no);
        setEmptyDataLayoutText(R.string.evaluation_null);
        // The adapter is set up before the arguments are read because it does not depend on type.
        initAdapter();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(KEY_EVALUATION_TYPE);
        } else {
            showToast("数据错误");
            getActivity().finish();
        }
    }

    @Override
    public void requestData() {
        // The constant comes first so a null type gives false and does not throw. The two tabs
        // differ only in the first argument: null for all evaluations, "1" for the picture tab.
        if (TYPE_ALL_EVALUATION.equals(type)) {
            getPresenter().getAllEvaluation(null, getPage(), getPageSize());
        } else if (TYPE_PIC_EVALUATION.equals(type)) {
            getPresenter().getAllEvaluation("1", getPage(), getPageSize());
        }
    }

    private void initAdapter() {
        commonAdapter = new CommonAdapter<EvaluateListABean.ListBean>(mContext, R.layout.item_all_evaluation) {

            @Override
            protected void convert(ViewHolder mHolder, EvaluateListABean.ListBean bean, int position) {
                mHolder.loadImage(mContext, "http://img-server.example/" + bean.getAvatar(), R.id.item_all_evaluation_img);
                mHolder.setText(R.id.item_all_evaluation_tv_name, bean.getNickname());
                mHolder.setText(R.id.evaluation_item_date, DateUtil.timeStamp2Strtime(bean.getAdd_time(), null));
                // Empty or missing text shows a placeholder saying the user wrote no evaluation.
                if (StringUtil.isEmpty(bean.getContent())) {
                    mHolder.setText(R.id.item_all_evaluation_tv_info, "用户未评价");
                } else {
                    mHolder.setText(R.id.item_all_evaluation_tv_info, bean.getContent());
                }
                RecyclerView gridViewForScrollView = mHolder.getView(R.id.item_all_evaluation_grid);
                // A null images list hides the grid. An empty list still shows it, with no cells.
                // A new image adapter is built every time the row is bound.
                if (bean.getImages() != null) {
                    gridViewForScrollView.setVisibility(View.VISIBLE);
                    ininRvImg(gridViewForScrollView, bean.getImages());
                } else {
                    gridViewForScrollView.setVisibility(View.GONE);
                }
                //商品图片
                mHolder.loadImage(mContext, "http://img-server.example/" + bean.getGoods_img(), R.id.evaluation_item_icon);
                mHolder.setText(R.id.evaluation_item_title, bean.getGoods_name());
                // An empty spec clears the text a recycled row may still show.
                if (!StringUtil.isEmpty(bean.getKey_name())) {
                    mHolder.setText(R.id.evaluation_item_address_or_specifications, bean.getKey_name());
                } else {
                    mHolder.setText(R.id.evaluation_item_address_or_specifications, "");
                }
                // A missing price shows ¥0.00. Otherwise the price string is shown unchanged after
                // the ¥ sign.
                if (StringUtil.isEmpty(bean.getGoods_price())) {
                    mHolder.setText(R.id.evaluation_item_price, String.format("¥%s", "0.00"));
                } else {
                    mHolder.setText(R.id.evaluation_item_price, String.format("¥%s", bean.getGoods_price()));
                }
                // The score is parsed as an integer. 1 or less gives the bad label, 2 and 3 the
                // middle label, and 4 or more the good label; for example, "3" gives 已中评 and "5"
                // gives 已好评. A non-numeric score makes parseInt throw NumberFormatException.
                if (!StringUtil.isEmpty(bean.getScore())) {
                    mHolder.setTextColor(R.id.evaluation_item_score, ContextCompat.getColor(mContext, R.color.orange));
                    int mScores = Integer.parseInt(bean.getScore());
                    if (mScores <= 1) {
                        mHolder.setText(R.id.evaluation_item_score, "已差评");
                    } else if (mScores <= 3) {
                        mHolder.setText(R.id.evaluation_item_score, "已中评");
                    } else {
                        mHolder.setText(R.id.evaluation_item_score, "已好评");
                    }
                } else {
                    mHolder.setText(R.id.evaluation_item_score, "");
                }
                mHolder.setOnClickListener(R.id.item_all_evaluation_goods_layout, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {

                    }
                });
            }
        };
        // Rows are laid out in a single vertical list.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(commonAdapter);
    }

    /**
     * Fills one row's nested RecyclerView with a three-column grid of that row's images. Tapping a
     * cell opens all of that row's images full-screen, starting at the tapped index.
     */
    private void ininRvImg(RecyclerView gridViewForScrollView, List<EvaluateListABean.ListBean.ImagesBean> listBeanList) {
        CommonAdapter<EvaluateListABean.ListBean.ImagesBean> mImageAdapter = new CommonAdapter<EvaluateListABean.ListBean.ImagesBean>(mContext, R.layout.item_gv_evaluate_image) {

            @Override
            protected void convert(ViewHolder mHolder, EvaluateListABean.ListBean.ImagesBean item, int position) {
                RoundAngleFrameLayout mImageLayout = mHolder.getView(R.id.item_gv_evaluate_image_layout);
                ImageView mImageView = mHolder.getView(R.id.item_gv_evaluate_image_iv);
                // Each cell except the last gets a 5dp right margin as spacing. The margin is set
                // on every bind, so a recycled cell does not keep an old value.
                if (position != getAllData().size() - 1) {
                    DisplayUtil.setMargins(mImageLayout, 0, 0, DisplayUtil.dip2px(5), 0);
                } else {
                    DisplayUtil.setMargins(mImageLayout, 0, 0, 0, 0);
                }
                // Each cell is a square one third of the screen width after 30dp is taken off. For
                // example, a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px.
                int width = (SystemUtil.getScreenWidth() - DisplayUtil.dip2px(30)) / 3;
                SystemUtil.GetLayoutParams(mImageLayout, width, width);
                if (getAllData().size() > 3 && getAllData().size() == 3) {
                    if (position == getAllData().size() - 1) {
                        View mBgView = mHolder.getView(R.id.item_gv_evaluate_count_bg_view);
                        TextView mCountTv = mHolder.getView(R.id.item_gv_evaluate_count_tv);
                        mBgView.setVisibility(View.VISIBLE);
                        mCountTv.setVisibility(View.VISIBLE);
                        mCountTv.setText("+" + (getAllData().size() - 3));
                    }
                }
                GlideUtil.loadImg(getActivity(), "http://img-server.example/" + item.getImg(), mImageView);
            }
        };
        // Three columns, to match the one-third width set on each cell.
        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 3);
        gridViewForScrollView.setLayoutManager(mgr);
        gridViewForScrollView.setAdapter(mImageAdapter);
        mImageAdapter.addAllData(listBeanList);
        RvUtil.solveNestQuestion(gridViewForScrollView);
        mImageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The full-size list is rebuilt from listBeanList on every tap, with the same
                // prefix as in the grid, so position points to the same image in both lists.
                ArrayList<String> mImageList = new ArrayList<>();
                for (int i = 0; i < listBeanList.size(); i++) {
                    mImageList.add("http://img-server.example/" + listBeanList.get(i).getImg());
                }
                BigPhotoUtil.showBigPhoto(getActivity(), mImageList, position);
            }
        });
    }


    /**
     * Shows the message and then passes the count of rows still shown to failureAfter. Rows that
     * are already loaded stay in place.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(commonAdapter.getItemCount());
    }

    @Override
    public void getAllEvaluationSuc(EvaluateListABean bean) {
        // On a refresh the old rows are removed first; on a later page the new rows are added
        // after them.
        if (isRefresh()) {
            commonAdapter.clearData();
        }
        // A null list adds nothing, but successAfter still runs with the unchanged count.
        if (bean.getList() != null) {
            commonAdapter.addAllData(bean.getList());
        }
        successAfter(commonAdapter.getItemCount());
    }
}
