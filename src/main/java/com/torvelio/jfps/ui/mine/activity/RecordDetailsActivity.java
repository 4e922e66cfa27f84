/*
 * Shows one points-goods redemption record. initView takes the order id from the id extra.
 * requestData sends that id with the current user id to the presenter. getIntegralRecordDetailsSuc
 * then fills the bound views from the returned order_info.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.IntegralRecordDetailsBean;
import com.torvelio.jfps.ui.mine.mvp.RecordDetailsAConTract;
import com.torvelio.jfps.ui.mine.mvp.RecordDetailsAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class RecordDetailsActivity extends BaseActivity<RecordDetailsAPresenter> implements RecordDetailsAConTract.View {
    /**
     * Null when the launch bundle lacks id, and it is still put into the request map as is.
     */
    private String order_id;

    @Override
    public int getLayoutId() {
        return R.layout.act_record_details;
    }

    @Override
    public RecordDetailsAPresenter initPresenter() {
        return new RecordDetailsAPresenter(this);
    }

    @BindView(R.id.act_record_details_name)
    TextView actRecordDetailsName;
    @BindView(R.id.act_record_details_mobile)
    TextView actRecordDetailsMobile;
    @BindView(R.id.act_record_details_address)
    TextView actRecordDetailsAddress;
    @BindView(R.id.frg_record_rv_item_img)
    ImageView frgRecordRvItemImg;
    @BindView(R.id.frg_record_rv_item_title)
    TextView frgRecordRvItemTitle;
    @BindView(R.id.frg_record_rv_item_num)
    TextView frgPersonOrderRvItemNum;
    @BindView(R.id.act_record_details_integral)
    TextView actRecordDetailsIntegral;
    @BindView(R.id.act_record_details_number)
    TextView actRecordDetailsNumber;
    @BindView(R.id.act_record_details_fright)
    TextView actRecordDetailsFright;
    @BindView(R.id.act_record_details_total_integral)
    TextView actRecordDetailsTotalIntegral;
    @BindView(R.id.act_record_details_memos)
    TextView actRecordDetailsMemos;
    @BindView(R.id.act_record_details_order_sn)
    TextView actRecordDetailsOrderSn;
    @BindView(R.id.act_record_details_time)
    TextView actRecordDetailsTime;
    @BindView(R.id.act_record_details_pay_time)
    TextView actRecordDetailsPayTime;
    @BindView(R.id.act_record_details_pay_method)
    TextView actRecordDetailsPayMethod;

    @Override
    public void initView() {
        setTitleBar("兑换详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("id");
        }
    }

    @Override
    public void requestData() {
        // The request carries the keys user_id and order_id. order_id comes from initView, so this
        // method relies on initView having run.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserBiz.getUserId());
        map.put("order_id", order_id);
        getPresenter().getIntegralRecordDetails(map);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getIntegralRecordDetailsSuc(IntegralRecordDetailsBean bean) {
        // A null bean leaves every view with its layout text.
        if (bean != null) {
            IntegralRecordDetailsBean.OrderInfoBean infoBean = bean.getOrder_info();

            actRecordDetailsName.setText(infoBean.getShperson());
            actRecordDetailsMobile.setText(infoBean.getMobile());
            // Province, city, area and street address are joined with no separator.
            actRecordDetailsAddress.setText(infoBean.getProvince() + infoBean.getCity() + infoBean.getArea() + infoBean.getAddress());

            // The goods image path is appended to a fixed base address, and default_item_img is
            // passed as the fallback image.
            GlideUtil.loadImg(this, "http://shop.example/" + infoBean.getGoods_img(), frgRecordRvItemImg, R.mipmap.default_item_img);
            frgRecordRvItemTitle.setText(infoBean.getGoods_name());
            // This count label always shows x1, while the quantity row below shows goods_num; for
            // example, 3 gives x3.
            frgPersonOrderRvItemNum.setText("x" + 1);
            actRecordDetailsIntegral.setText(infoBean.getGoods_integral());
            actRecordDetailsNumber.setText("x" + infoBean.getGoods_num());
            // Freight is shown with a ¥ sign and total points with 积分 appended; for example, fare
            // 5 gives ¥5 and integral 200 gives 200积分.
            actRecordDetailsFright.setText("¥" + infoBean.getFare());
            actRecordDetailsTotalIntegral.setText(infoBean.getIntegral() + "积分");
            // Each label is separated from its value by U+2000, and the note falls back to 无 when
            // StringUtil.isNotEmpty rejects it.
            actRecordDetailsMemos.setText("备注:\u2000" + (StringUtil.isNotEmpty(infoBean.getUser_note()) ? infoBean.getUser_note() : "无"));
            actRecordDetailsOrderSn.setText("订单编号:\u2000" + infoBean.getOrder_sn());
            // Both times go through DateUtil.getStrTime with the same year-to-second pattern.
            actRecordDetailsTime.setText("创建时间:\u2000" + DateUtil.getStrTime(infoBean.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
            actRecordDetailsPayTime.setText("付款时间:\u2000" + DateUtil.getStrTime(infoBean.getPay_time(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
