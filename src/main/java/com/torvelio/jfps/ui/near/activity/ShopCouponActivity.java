/*
 * Shows a merchant's coupons as a paged, pull-to-refresh list and lets the user claim them.
 * initView reads merchant_id and store_id from the intent extras and builds the adapter.
 * requestData asks ShopCouponAPresenter for one page of coupons, and the presenter answers through
 * getCouponList or showErrorMsg. All pages collect in listData, and the adapter is refilled from
 * it after each reply. Tapping a claimable coupon's button calls getCoupon, and getCouponSuc then
 * restarts the refresh so every row shows its new status.
 */
package com.torvelio.jfps.ui.near.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.near.bean.ShopCouponABean;
import com.torvelio.jfps.ui.near.mvp.ShopCouponAConTract;
import com.torvelio.jfps.ui.near.mvp.ShopCouponAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCouponActivity extends BaseActivityRefresh<ShopCouponAPresenter, RecyclerView> implements ShopCouponAConTract.View{
    /**
     * merchant_id selects whose coupons are listed, while store_id is sent only when claiming one;
     * both stay null when the activity is started without extras.
     */
    private String merchant_id;
    private String store_id;
    /**
     * Rows from every page received since the last refresh, in arrival order; the adapter is
     * cleared and refilled from this list on each reply.
     */
    private List<ShopCouponABean.ListBean> listData = new ArrayList<>();
    private CommonAdapter<ShopCouponABean.ListBean> list_adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_coupon;
    }

    @Override
    public ShopCouponAPresenter initPresenter() {
        return new ShopCouponAPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            merchant_id = bundle.getString("merchant_id");
            store_id = bundle.getString("store_id");
        }
        setEmptyDataLayoutIcon(R.mipmap.record_no);
        setEmptyDataLayoutText("暂无优惠券");
        setTitleBar("商家优惠券");
        initCouponRv();
    }

    @Override
    public void requestData() {
        // Uses the page and page size tracked by the refresh base class; the answer arrives in
        // getCouponList or showErrorMsg.
        getPresenter().getCouponList(UserBiz.getUserId(), merchant_id, getPage(), getPageSize());
    }

    private void initCouponRv() {
        list_adapter = new CommonAdapter<ShopCouponABean.ListBean>(mContext, R.layout.item_nouse_list) {
            @Override
            protected void convert(ViewHolder holder, final ShopCouponABean.ListBean datas, int position) {
                LinearLayout homepage_coupons_ll_background = holder.getView(R.id.homepage_coupons_ll_background);
                TextView coupons_item_price = holder.getView(R.id.coupons_item_price);
                TextView item_nouse_tv_title = holder.getView(R.id.item_nouse_tv_title);
                TextView item_nouse_tv_time = holder.getView(R.id.item_nouse_tv_time);
                TextView lq_coupons_tv_sytj = holder.getView(R.id.lq_coupons_tv_sytj);
                TextView item_slow_down_price = holder.getView(R.id.coupons_item_slowdown_price);
                switch (datas.getStatus()) { // 1可领取 2已领取 3已领完
                    case "1":
                        lq_coupons_tv_sytj.setText("领取");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxian);
                        break;
                    case "2":
                        lq_coupons_tv_sytj.setText("已领取");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxianc);
                        break;
                    case "3":
                        lq_coupons_tv_sytj.setText("已领完");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxianc);
                        break;
                    // Any other status leaves the button text and background as the holder last
                    // had them.
                    default:
                        break;
                }
                coupons_item_price.setText(datas.getPrice());
                item_nouse_tv_title.setText(datas.getTitle());
                item_nouse_tv_time.setText(DateUtil.getStrTime(datas.getStart_time(), "yyyy.MM.dd") + " - " + DateUtil.getStrTime(datas.getEnd_time(), "yyyy.MM.dd"));
                // The minimum spend fills the %s slot, so a minprice of "50" shows 满50元可用.
                item_slow_down_price.setText(String.format("满%s元可用", datas.getMinprice()));

                lq_coupons_tv_sytj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status is read when the button is tapped; only "1" sends a claim
                        // request, using store_id rather than merchant_id, and a null status falls
                        // through every branch without effect.
                        if ("1".equals(datas.getStatus())) {
                            getPresenter().getCoupon(UserBiz.getUserId(), datas.getId(), store_id);
                        } else if ("2".equals(datas.getStatus())) {
                            showToast("您已领取过该优惠券");
                        } else if ("3".equals(datas.getStatus())) {
                            showToast("该优惠券已被领完");
                        }
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(list_adapter);
        list_adapter.addAllData(listData);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports the failure with the number of rows already shown, which the failed request
        // leaves unchanged.
        failureAfter(listData.size());
    }

    @Override
    public void getCouponList(ShopCouponABean bean) {
        // A null bean changes nothing but still reports success with the old count. On refresh the
        // list is emptied first, so with 10 rows loaded, a next page of 4 gives listData 14 and
        // successAfter(14), while a refresh returning 4 gives 4.
        if (bean != null) {
            if (isRefresh()) {
                listData.clear();
            }
            if (StringUtil.isListNotEmpty(bean.getList())) {
                listData.addAll(bean.getList());
            }
            list_adapter.clearData();
            list_adapter.addAllData(listData);
        }
        successAfter(listData.size());
    }


    @Override
    public void getCouponSuc() {
        // Reloads the list after a successful claim so the claimed coupon shows its new status.
        startRefresh();
    }
}
