/*
 * Lets the user rate the rider of an order. initView reads order_id and a parcelable RiderInfoBean
 * from the extras to show the rider's avatar and real name. requestData installs the rating
 * listener, which stores the latest rating as a string. Tapping the title bar's publish text sends
 * the rating and the order id through the presenter. getEvaluationSuc, the contract's success
 * callback, sets RESULT_OK and closes the screen.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.bean.AllEvaluationABean;
import com.torvelio.jfps.ui.order.mvp.RiderEvaluationAConTract;
import com.torvelio.jfps.ui.order.mvp.RiderEvaluationAPresenter;
import com.torvelio.jfps.widget.RatingBar;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.CircleImageView;

public class RiderEvaluationActivity extends BaseActivity<RiderEvaluationAPresenter> implements RiderEvaluationAConTract.View {

    @BindView(R.id.act_order_details_rider_img)
    CircleImageView mActOrderDetailsRiderImg;
    @BindView(R.id.act_order_details_rider_name)
    TextView mActOrderDetailsRiderName;
    @BindView(R.id.starView)
    RatingBar mStarView;
    /**
     * Null until the rating first changes, and the publish tap uses that to reject a missing
     * rating. For example, 4.5 stars is stored as "4.5".
     */
    String Ratingnumber;
    String order_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rider_evaluation;
    }

    @Override
    public RiderEvaluationAPresenter initPresenter() {
        return new RiderEvaluationAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("骑手评价");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("发布");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        Bundle bundle = getIntent().getExtras();
        order_id = bundle.getString("order_id");
        // The rider info arrives as a parcelable under "data". Its avatar and real name are the
        // only values shown.
        AllEvaluationABean.RiderInfoBean data = (AllEvaluationABean.RiderInfoBean) bundle.getParcelable("data");
        // The bean's avatar value is appended to a fixed image host prefix before the image is
        // loaded.
        GlideUtil.loadImg(mContext, "http://images.example/" + data.getAvatar(), mActOrderDetailsRiderImg);
        mActOrderDetailsRiderName.setText(data.getReal_name());
    }

    @Override
    public void requestData() {
        // Each change overwrites Ratingnumber, so only the rating at the moment of the tap is
        // sent.
        mStarView.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                Ratingnumber = String.valueOf(RatingCount);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:
                // The request is made only once a rating exists. Only order_id and the rating
                // string are filled in; the other arguments are passed as a fixed "1" and nulls.
                if (StringUtil.isEmpty(Ratingnumber)) {
                    showToast("评价分数不能为空");
                }else {
                    ((RiderEvaluationAPresenter) getPresenter()).getEvaluation("1",order_id,null,null,Ratingnumber,null);
                }
                break;
        }
    }

    @Override
    public void getEvaluationSuc() {
        showToast("评价成功");
        // RESULT_OK lets a caller that started this screen for a result know that the rating was
        // saved.
        setResult(RESULT_OK);
        finish();
    }
}
