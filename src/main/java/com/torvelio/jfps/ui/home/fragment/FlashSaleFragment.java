/*
 * Shows a flash-sale screen with a banner image, an hours/minutes/seconds countdown and a list of
 * sale items. initView builds the list adapter and starts the countdown. The countdown is a
 * Runnable that reposts itself on mHandler once a second until time reaches zero, and onDestroy
 * stops it. requestData only loads the banner image and reports the refresh as done. Each list row
 * decides whether its buy button is enabled from the item's sold count, status and number fields.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.bean.FlashSaleFBean;
import com.torvelio.jfps.ui.home.mvp.FlashSaleFConTract;
import com.torvelio.jfps.ui.home.mvp.FlashSaleFPresenter;
import com.torvelio.jfps.widget.SaleProgressView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀模块
 */
public class FlashSaleFragment extends BaseFragmentRefresh<FlashSaleFConTract.Preseneter, NestedScrollView> implements FlashSaleFConTract.View {


    @BindView(R.id.flash_sale_ad_iv)
    ImageView mAdImg;
    @BindView(R.id.flash_sale_countDown_hour)
    TextView mTvHour;
    @BindView(R.id.flash_sale_countDown_minute)
    TextView mTvMinute;
    @BindView(R.id.flash_sale_countDown_second)
    TextView mTvSecond;
    @BindView(R.id.common_recyclerView)
    RecyclerView mCommonRv;

    private List<FlashSaleFBean> mCommonList;
    private CommonAdapter<FlashSaleFBean> mCommonAdapter;
    /**
     * Remaining countdown in seconds. initView sets it and each tick lowers it by one.
     */
    private int time;
    /**
     * Becomes true on the first tick and is never reset. initView checks it before starting the
     * countdown.
     */
    private boolean isRun = false;
    //开始倒计时
    Handler mHandler = new Handler();
    /**
     * Each run first lowers time and then formats it. Starting from 86400, the first tick shows
     * 23:59:59 (86399/3600 = 23, 1439 % 60 = 59, 86399 % 60 = 59). When time is already 0 the run
     * does nothing and does not repost, which ends the loop.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                if (!isRun) {
                    isRun = true;
                }
                time--;
                // 时，除以3600（一小时的秒数），再对60取模
                int hh = (time / 60 / 60) % 60;
                // 分，除以60 再取模
                int mm = (time / 60) % 60;
                //然后秒 取模
                int ss = time % 60;
                // %02d pads to two digits, so 5 is shown as "05".
                String newHH = String.format("%02d", hh);
                String newMM = String.format("%02d", mm);
                String newSS = String.format("%02d", ss);
                mTvHour.setText(newHH);
                mTvMinute.setText(newMM);
                mTvSecond.setText(newSS);
                //循环延迟秒
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.frg_flash_sale;
    }

    @Override
    public FlashSaleFPresenter initPresenter() {
        return new FlashSaleFPresenter(this);
    }

    @Override
    public void initView() {
        initRvAdapter();
        // 这里是测试的倒计时，要传的只是一个秒数  
        time = 24 * 60 * 60; // 倒计时一天
        // 开始
        if (!isRun) {
            // Posting with a delay of 0 makes the first tick run on the next loop pass rather than
            // inside initView.
            mHandler.postDelayed(mRunnable, 0);
        }
    }

    @Override
    public void requestData() {
        String imgUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1531745419550&di=4fbf8df7ccc36a7e06781f5a50c4271c&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01f24856a7260932f875520f55a770.jpg";
        GlideUtil.loadImg(getActivity(), imgUrl, mAdImg);
        // Hands 1000 to the base class's successAfter right after the image request starts. No
        // list data is loaded here.
        successAfter(1000);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /***
     * Description 初始化RecyclerView
     */
    private void initRvAdapter() {
        /*
        status秒杀状态 1秒杀中 2已经秒完了 3已经结束
                activity_num 每场活动多少秒杀商品
                alread_sole_num 已经售卖数量
         */
        mCommonList = new ArrayList<>();

        // The list is filled locally with four items. All share the same prices and the counts 100
        // and 58, but they differ in status: "1", "2", "1", "3".
        FlashSaleFBean bean = new FlashSaleFBean();
        bean.setId("1");
        bean.setImg("https://ss3.baidu.com/-rVXeDTa2gU2pMbgoY3K/it/u=564090645,72281468&fm=202&mola=new&crop=v1");
        bean.setTitle("意佰度滋活披萨（西湖店）");
        bean.setSales("14851");
        bean.setPrice("19.9");
        bean.setBest_price("9.9");
        bean.setGroup_number("10");
        bean.setActivity_num("100");
        bean.setAlread_sole_num("58");
        bean.setNumber("0");
        bean.setStatus("1");
        mCommonList.add(bean);

        FlashSaleFBean bean1 = new FlashSaleFBean();
        bean1.setId("2");
        bean1.setImg("https://dimg06.c-ctrip.com/images/tg/725/091/622/85fdb53885a34f76aab5d567f8c1f08e_R_228_10000.jpg");
        bean1.setTitle("乔家栅（航空路店）");
        bean1.setSales("2270");
        bean1.setPrice("19.9");
        bean1.setBest_price("9.9");
        bean1.setGroup_number("10");
        bean1.setActivity_num("100");
        bean1.setAlread_sole_num("58");
        bean1.setStatus("2");
        bean1.setNumber("0");
        mCommonList.add(bean1);

        FlashSaleFBean bean2 = new FlashSaleFBean();
        bean2.setId("3");
        bean2.setImg("https://ss3.baidu.com/-rVXeDTa2gU2pMbgoY3K/it/u=2603645630,3220054343&fm=202&mola=new&crop=v1");
        bean2.setTitle("紫燕百味鸡（昌南店）");
        bean2.setSales("1255");
        bean2.setPrice("19.9");
        bean2.setBest_price("9.9");
        bean2.setActivity_num("100");
        bean2.setAlread_sole_num("58");
        bean2.setStatus("1");
        bean2.setGroup_number("10");
        bean2.setNumber("0");
        mCommonList.add(bean2);

        FlashSaleFBean bean3 = new FlashSaleFBean();
        bean3.setId("4");
        bean3.setImg("https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/1663867704.jpg");
        bean3.setTitle("优果鲜（家乐福店）");
        bean3.setSales("3250");
        bean3.setPrice("19.9");
        bean3.setActivity_num("100");
        bean3.setAlread_sole_num("58");
        bean3.setBest_price("9.9");
        bean3.setGroup_number("10");
        bean3.setStatus("3");
        bean3.setNumber("0");
        mCommonList.add(bean3);


        // convert starts each row with the enabled button background, because recycled rows may
        // still carry the disabled one.
        mCommonAdapter = new CommonAdapter<FlashSaleFBean>(getActivity(), R.layout.item_rv_flash_sale) {
            @Override
            protected void convert(ViewHolder mHolder, FlashSaleFBean item, int position) {

                SaleProgressView saleProgressView = mHolder.getView(R.id.spv);
                TextView buyBtn = (TextView) mHolder.getView(R.id.iShop_buy);
                buyBtn.setBackgroundResource(R.drawable.shape_seckill_btn_bg);
                boolean soldOut = false;
                // The progress bar is set only when both counts are present. Both must be decimal
                // integers, or parseInt throws.
                if (StringUtil.isNotEmpty(item.getActivity_num()) && StringUtil.isNotEmpty(item.getAlread_sole_num())) {
                    saleProgressView.setTotalAndCurrentCount(Integer.parseInt(item.getActivity_num()), Integer.parseInt(item.getAlread_sole_num()));
                    saleProgressView.setProgressStyle(saleProgressView.CENTER_STYLE);
                    saleProgressView.setProgressIcon(R.drawable.shape_progress_bg, R.drawable.shape_progress_fg);
                }

                //已售完
                if (StringUtil.isNotEmpty(item.getActivity_num()) && StringUtil.isNotEmpty(item.getAlread_sole_num())) {
                    // Sold out means sold is at least the total. For example, 58 of 100 is not
                    // sold out, but 100 of 100 is.
                    if (Integer.parseInt(item.getAlread_sole_num()) >= Integer.parseInt(item.getActivity_num())) {
                        soldOut = true;
                        buyBtn.setBackgroundResource(R.drawable.shape_seckill_un_btn_bg);
                    }
                }
                //已经秒完了或已经结束
                if (StringUtil.isNotEmpty(item.getStatus())) {
                    // Status "2" or "3" marks the item as sold out even when the counts say
                    // otherwise. With the list above, the second and fourth items end up with a
                    // disabled button.
                    if ("2".equals(item.getStatus()) || "3".equals(item.getStatus())) {
                        soldOut = true;
                        buyBtn.setBackgroundResource(R.drawable.shape_seckill_un_btn_bg);
                    }
                }

                TextView mDeleteLineTv = mHolder.getView(R.id.group_price_deleteline);
                ImageView mImageView = mHolder.getView(R.id.iShop_img);
                GlideUtil.loadImg(getActivity(), item.getImg(), mImageView);
                mHolder.setText(R.id.iShop_name, item.getTitle());
                mHolder.setText(R.id.iShop_price_left, item.getBest_price());
                mDeleteLineTv.setText(item.getPrice());

                // This block runs last. Whenever number is non-empty, a value of exactly 100 or a
                // sold-out or ended item disables the button; any other case enables it.
                if (StringUtil.isNotEmpty(item.getNumber())) {
                    if (Integer.parseInt(item.getNumber()) != 100 && !soldOut) {
                        buyBtn.setEnabled(true);
                        buyBtn.setClickable(true);
                        buyBtn.setFocusable(true);
                        buyBtn.setFocusableInTouchMode(true);
                        buyBtn.setBackgroundResource(R.drawable.shape_seckill_btn_bg);
                    } else {
                        buyBtn.setEnabled(false);
                        buyBtn.setClickable(false);
                        buyBtn.setFocusable(false);
                        buyBtn.setFocusableInTouchMode(false);
                        buyBtn.setBackgroundResource(R.drawable.shape_seckill_un_btn_bg);
                    }
                }
            }
        };
        // The item decoration spaces rows using the default background colour.
        mCommonRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommonRv.addItemDecoration(new GridItemDecoration(getActivity(), 5f, R.color.default_bg_color));
        mCommonRv.setAdapter(mCommonAdapter);

        // Rows are added after the adapter is attached, so they show up through the adapter's own
        // data update.
        mCommonAdapter.addAllData(mCommonList);
        // 解决RecyclerView嵌套在ScrollView或者NestedScrollView中显示不全的问题
        RvUtil.solveNestQuestion(mCommonRv);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Zeroing time makes any run that still executes stop without reposting. The callbacks are
        // then removed and the handler is dropped.
        time = 0;
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
