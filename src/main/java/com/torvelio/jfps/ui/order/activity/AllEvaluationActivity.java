/*
 * Screen listing the goods and the rider of one order for evaluation. initView reads order_id from
 * the intent extras, requestData asks the presenter for the evaluation info and builds the list,
 * and getEvaluationInfoSuc fills the adapter and stores the rider info. Tapping a row not yet
 * evaluated opens the rider or goods evaluation screen with request code 17, and a RESULT_OK
 * return runs requestData again so the statuses reload.
 */
package com.torvelio.jfps.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.torvelio.jfps.ui.order.mvp.AllEvaluationAConTract;
import com.torvelio.jfps.ui.order.mvp.AllEvaluationAPresenter;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;

public class AllEvaluationActivity extends BaseActivity<AllEvaluationAPresenter> implements AllEvaluationAConTract.View {
    @BindView(R.id.act_all_evaluation_rc)
    RecyclerView act_all_evaluation_rc;
    /**
     * Set in initView, then passed to the presenter and to every evaluation screen opened from
     * this list.
     */
    String order_id;
    private CommonAdapter<AllEvaluationABean.ListBean> commonAdapter;
    /**
     * Rider data from the latest response. It stays null until a response carries rider_info, and
     * rows of type "1" need it to open the rider screen.
     */
    private AllEvaluationABean.RiderInfoBean riderInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_evaluation;
    }

    @Override
    public void initView() {
        setTitleBar("评价");
        // getExtras() must be non-null here, or this line throws NullPointerException. A missing
        // order_id key gives null.
        order_id = getIntent().getExtras().getString("order_id");
    }

    @Override
    public void requestData() {
        getPresenter().getEvaluationInfo(order_id);
        // initRv runs on every requestData call, including after a RESULT_OK return, so a new
        // adapter replaces the old one each time.
        initRv();
    }

    private void initRv() {
        commonAdapter = new CommonAdapter<AllEvaluationABean.ListBean>(mContext, R.layout.item_all_evaluation_goods) {
            @Override
            protected void convert(ViewHolder mHolder, final AllEvaluationABean.ListBean item, int position) {
                mHolder.setText(R.id.item_good_name_tv, item.getName());
                // is_comment equal to "1" marks the row as evaluated. Any other value, including
                // null, shows it as not evaluated.
                if ("1".equals(item.getIs_comment())) {
                    mHolder.setText(R.id.item_good_status_tv, "已评价");
                } else {
                    mHolder.setText(R.id.item_good_status_tv, "未评价");
                }
                mHolder.setOnClickListener(R.id.item_all_evaluation_lin, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        if ("1".equals(item.getIs_comment())) {
                            showToast("已评价");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            // Type "1" rows stand for the rider. Every other type is treated as
                            // goods and sends rec_id and the goods image instead.
                            if ("1".equals(item.getType())) {
                                if (riderInfoBean == null) {
                                    showToast("骑手数据错误");
                                } else {
                                    bundle.putParcelable("data", riderInfoBean);
                                    gotoActivity(RiderEvaluationActivity.class, bundle, 17);
                                }

                            } else {
                                bundle.putString("rec_id", item.getRec_id());
                                bundle.putString("good_img", item.getGoods_img());
                                gotoActivity(GoodsEvaluationActivity.class, bundle, 17);

                            }
                        }
                    }
                });
            }
        };
        act_all_evaluation_rc.setLayoutManager(new LinearLayoutManager(mContext));
        act_all_evaluation_rc.setAdapter(commonAdapter);
        RvUtil.solveNestQuestion(act_all_evaluation_rc);
    }

    @Override
    public AllEvaluationAPresenter initPresenter() {
        return new AllEvaluationAPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads, and the request code is not checked. A cancelled
        // evaluation screen leaves the list as it is.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);

    }

    @Override
    public void getEvaluationInfoSuc(AllEvaluationABean bean) {
        // A null list leaves the current rows shown. A non-null list, even an empty one, replaces
        // them.
        if (bean.getList() != null) {
            commonAdapter.clearData();
            commonAdapter.addAllData(bean.getList());
        }
        // A null rider_info keeps the previously stored rider instead of clearing it.
        if (bean.getRider_info() != null) {
            riderInfoBean = bean.getRider_info();
        }
    }
}
