/*
 * Shows one status of the user's coupons as a list, with the int type passed to newInstance
 * choosing the status: 0, 1 or 2. initView reads the type and builds an adapter over listData,
 * requestData asks the presenter for that type, and the presenter answers through getMyCouponSuc
 * or showErrorMsg. Each answer replaces listData and the adapter's rows together, and when counts
 * come back the three tab labels of the hosting MineCouPonsActivity are rewritten. For type 0 each
 * row's action button opens the coupon's store.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.MineCouPonsActivity;
import com.torvelio.jfps.ui.mine.bean.MineCouPonsABean;
import com.torvelio.jfps.ui.mine.mvp.MineCouPonsAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineCouPonsAPresenter;
import com.torvelio.jfps.ui.near.activity.ShopHomePagerActivityNew;
import com.torvelio.jfps.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券 TabLayout item
 */

public class NoUseFragment extends BaseFragmentRefresh<MineCouPonsAPresenter, RecyclerView> implements MineCouPonsAConTract.View {
    /**
     * Bound by NoUseFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    /**
     * Rows last shown; the click handler reads from it by position and its size is what
     * successAfter and failureAfter receive.
     */
    private List<MineCouPonsABean.ListBean> listData = new ArrayList<>();
    private CommonAdapter<MineCouPonsABean.ListBean> list_adapter = null;
    /**
     * Coupon status from the "data" argument: 0 for unused, 1 and 2 for the two inactive states;
     * it picks the request's type and each row's label and background.
     */
    private int type;
    private String[] price = {"150", "140", "150"};
    private String[] title = {"全场通用优惠券", "江西特场馆", "繁花集品牌仿真花艺馆"};
    private String[] time = {"2017.9.26-2017.10.30", "2017.9.26-2017.10.30", "2017.9.26-2017.10.30"};

    /**
     * Puts type under "data" in the arguments, which Android keeps when it recreates the fragment,
     * so initView can read it back.
     */
    public static NoUseFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("data", type);
        NoUseFragment fragment = new NoUseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_pull_recyclerview;
    }

    @Override
    public MineCouPonsAPresenter initPresenter() {
        return new MineCouPonsAPresenter(this);
    }

    @Override
    public void initView() {
        // Arguments must come from newInstance; without them getArguments() returns null and this
        // line throws.
        type = getArguments().getInt("data");
        setEmptyDataLayoutIcon(R.mipmap.coupons_no);
        setEmptyDataLayoutText(R.string.counp_null);
        initListView();
    }

    @Override
    public void requestData() {
        // The type goes as a string, so 2 becomes "2"; no page parameter is sent.
        getPresenter().getMyCoupon(UserBiz.getUserId(),type+"");
    }

    private void initListView() {
        list_adapter = new CommonAdapter<MineCouPonsABean.ListBean>(mContext, R.layout.item_nouse_list) {
            @Override
            protected void convert(ViewHolder holder, MineCouPonsABean.ListBean datas, final int position) {
                LinearLayout homepage_coupons_ll_background = (LinearLayout) holder.getView(R.id.homepage_coupons_ll_background);
               TextView coupons_item_price = (TextView) holder.getView(R.id.coupons_item_price);
                TextView item_nouse_tv_title=(TextView) holder.getView(R.id.item_nouse_tv_title);
                TextView item_nouse_tv_time=(TextView) holder.getView(R.id.item_nouse_tv_time);
                TextView lq_coupons_tv_sytj=(TextView) holder.getView(R.id.lq_coupons_tv_sytj);
                TextView item_slow_down_price=(TextView)holder.getView(R.id.coupons_item_slowdown_price);
                // A type other than 0, 1 or 2 sets neither the label nor the background, leaving
                // what the layout or a recycled row had.
                switch (type) {
                    case 0:
                        lq_coupons_tv_sytj.setText("去使用");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxian);
                        break;
                    case 1:
                        lq_coupons_tv_sytj.setText("已失效");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxianc);
                        break;
                    case 2:
                        lq_coupons_tv_sytj.setText("已过期");
                        homepage_coupons_ll_background.setBackgroundResource(R.mipmap.xuxianc);
                        break;
                }
                coupons_item_price.setText(datas.getPrice());
                item_nouse_tv_title.setText(datas.getMerchant_name());
                // Both times use the same pattern and are joined, giving a range such as
                // "2017.09.26 - 2017.10.30".
                item_nouse_tv_time.setText(DateUtil.getStrTime(datas.getStart_time(),"yyyy.MM.dd")
                +" - "+DateUtil.getStrTime(datas.getEnd_time(), "yyyy.MM.dd"));
                // Minimum spend line; a minprice of "100" reads "满100元可用".
                item_slow_down_price.setText(String.format("满%s元可用", datas.getMinprice()));

                // position is the one captured when this row was bound, so the click reads the row
                // this view last showed.
                lq_coupons_tv_sytj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转店铺
                        if (type==0){
                            // Reached only for type 0, so other statuses ignore the click; a
                            // coupon with an empty store id shows a toast instead of opening the
                            // store page.
                            if (StringUtil.isNotEmpty(listData.get(position).getStore_id())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("store_id", listData.get(position).getStore_id());
                                gotoActivity(ShopHomePagerActivityNew.class, bundle);
                            } else {
                                showToast("优惠券店铺id为空");
                            }
                        }

                    }
                });


            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(list_adapter);
        // listData is still empty on first build, so the list starts blank until the first answer.
        list_adapter.addAllData(listData);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The row count still on screen is handed to the base class, since a failed request leaves
        // listData unchanged.
        failureAfter(listData.size());
    }

    @Override
    public void getMyCouponSuc(MineCouPonsABean bean) {
        if (bean != null) {
            // The request has no page, so every answer, a load-more's too, is the whole list and
            // replaces the rows. The adapter is then cleared and refilled so it always equals
            // listData.
            listData.clear();
            if (StringUtil.isListNotEmpty(bean.getList())) {
                listData.addAll(bean.getList());
            }
            list_adapter.clearData();
            list_adapter.addAllData(listData);

            // Counts are optional in the answer; without them the tab labels keep their last text.
            if (bean.getCoupon_num() != null) {
                MineCouPonsABean.CouponNumBean numBean = bean.getCoupon_num();
                // The cast requires the host activity to be MineCouPonsActivity; any other host
                // throws ClassCastException here.
                MineCouPonsActivity mineCouPonsActivity=(MineCouPonsActivity) getActivity();
                // Labels follow tab order unused, used, expired; with counts 3, 1 and 0 they read
                // "未使用(3)", "已使用(1)", "已过期(0)".
                String couponNumber[] = new String[] {"未使用("+numBean.getWait_use()+")","已使用("+numBean.getAl_use()+")","已过期("+numBean.getOut_date()+")"};
                mineCouPonsActivity.setCouponNumber(couponNumber);
            }
        }
        // Runs for a null bean too, passing the unchanged row count.
        successAfter(listData.size());
    }


}
