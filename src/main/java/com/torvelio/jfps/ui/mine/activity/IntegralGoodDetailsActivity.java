/*
 * Shows one points-redeemable product. It reads the product id from the launching intent and asks
 * the presenter for its details. When getIntegralGoodsDetailsSuc is called back, it fills a
 * banner, the title, price and stock labels, and an HTML description in a WebView. A scroll
 * listener fades the title bar in as the page scrolls and switches it to a solid white bar once
 * the scroll passes the bar's layout height. The redeem button opens the order screen only while
 * the last loaded stock is above zero, and the title-bar menu opens a popup with shortcuts to the
 * home screen and to messages.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.MainBean;
import com.torvelio.jfps.ui.Main.activity.MainActivity;
import com.torvelio.jfps.ui.home.activity.PersonMessageActivity;
import com.torvelio.jfps.ui.mine.bean.IntegralGoodDetailsABean;
import com.torvelio.jfps.ui.mine.mvp.IntegralGoodDetailsAConTract;
import com.torvelio.jfps.ui.mine.mvp.IntegralGoodDetailsAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.tencent.smtt.sdk.WebView;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.utils.image.BannerImageLoader;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodDetailsActivity extends BaseActivity<IntegralGoodDetailsAPresenter> implements IntegralGoodDetailsAConTract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.act_integral_good_details_title)
    TextView actIntegralGoodDetailsTitle;
    @BindView(R.id.act_integral_good_details_price)
    TextView actIntegralGoodDetailsPrice;
    @BindView(R.id.act_integral_good_details_inventory)
    TextView actIntegralGoodDetailsInventory;
    @BindView(R.id.act_integral_good_details_webview)
    WebView actIntegralGoodDetailsWebview;
    @BindView(R.id.title_bar_back)
    ImageButton mBackBtn;
    @BindView(R.id.title_bar_menu)
    ImageButton mMenuBtn;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.act_integral_good_details_nested)
    NestedScrollView act_integral_good_details_nested;
    /**
     * 最上层布局
     */
    @BindView(R.id.base_titlebar_layout)
    FrameLayout top_layput_re;
    /**
     * Stock count parsed from the last successful details response. It stays 0 until then, so the
     * redeem button is refused before any data arrives.
     */
    private int mInventory = 0;
    /**
     * Product id. It starts empty and is replaced by the intent's item_id extra, then by the id in
     * the response. It is passed on to the order screen.
     */
    private String id = "";


    @Override
    public int getLayoutId() {
        return R.layout.act_integral_good_details;
    }

    @Override
    public IntegralGoodDetailsAPresenter initPresenter() {
        return new IntegralGoodDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        initStateBar();
        // requestData sends this id to the presenter, so it must be set before the request is
        // made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("item_id");
        }
        act_integral_good_details_nested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fading is skipped until the title bar has been laid out, because its height is 0
                // before that.
                if (top_layput_re.getHeight() > 0) {
                    int height = top_layput_re.getLayoutParams().height;
                    if (scrollY <= height) {
                        // Alpha is scrollY as a fraction of the bar's bottom edge, scaled by 77
                        // out of 255. For example, a bar at top 0 with a measured height of 150
                        // px, scrolled by 75 px, gives 75 / 150 * 77 = 38.5, which is cast to
                        // alpha 38.
                        float persent = (float) Math.abs(scrollY) / (top_layput_re.getTop() + top_layput_re.getMeasuredHeight()) * 77;
                        int color = Color.argb((int) persent, 0, 0, 0);
                        titleBarTitle.setTextColor(color);
                        top_layput_re.setBackgroundColor(color);
                        // The light icons are used while the bar is still mostly transparent over
                        // the banner.
                        mBackBtn.setImageResource(R.mipmap.arrow);
                        mMenuBtn.setImageResource(R.mipmap.more);
                    } else {
                        //设置布局
                        top_layput_re.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        // Past the bar's height the bar becomes opaque white, so the title and
                        // both icons switch to their dark variants.
                        titleBarTitle.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                        mBackBtn.setImageResource(R.mipmap.back_nav);
                        mMenuBtn.setImageResource(R.mipmap.more_top);
                    }
                }
            }
        });
    }

    private void initWebView(String mHtmlBody) {
        // The description arrives with escaped HTML characters and is turned back into markup
        // before it is embedded.
        String body = StringUtil.htmlEscapeCharsToString(mHtmlBody);
        String site_url = "http://mall.example/";
        // Wraps the body in a page whose style forces every image to the WebView's width with
        // proportional height, and sets margins and font sizes.
        String com = "<html><head><style type='text/css'>img {width:100% !important; max-width:100% !important; height:auto !important;}body,div,td,th {font-size:1.0em; line-height:1.2em;}body,p {padding:0px; margin:3%;}</style></head><body>" + body + "</body></html>";
        String data = StringUtil.htmlEscapeCharsToString(mHtmlBody);
        LogUtil.eSuper(data);
        // Passing the site base URL lets relative image and link paths inside the description
        // resolve against the mall server.
        actIntegralGoodDetailsWebview.loadDataWithBaseURL(site_url, com, "text/html", "utf-8", null);


    }

    @Override
    public void requestData() {
        // The presenter's success callback is getIntegralGoodsDetailsSuc, which fills the page.
        getPresenter().getIntegralGoodsDetails(UserBiz.getUserId(), id);
    }

    /**
     * 商品图片轮播
     *
     * @param mBannerList
     */
    private void initBanner(List<String> mBannerList) {
        // Copied into a new list, so the banner keeps its own list rather than the caller's.
        List<String> images = new ArrayList<>();
        images.addAll(mBannerList);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context mContext, Object path, ImageView mImageView) {
                // Image paths from the server are relative, so each one is prefixed with the site
                // base URL before loading.
                GlideUtil.loadImg(mContext, "http://mall.example/" + path, mImageView, R.mipmap.default_goods_banner_img);
            }
        });
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the WebView, and onPause below forwards the pause, so
        // the embedded page follows the activity's lifecycle.
        actIntegralGoodDetailsWebview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        actIntegralGoodDetailsWebview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is checked because it may already be null. It is then torn down and released
        // so the activity no longer references it.
        if (actIntegralGoodDetailsWebview != null) {
            actIntegralGoodDetailsWebview.reload();
            actIntegralGoodDetailsWebview.destroy();
            actIntegralGoodDetailsWebview = null;
        }
    }

    @OnClick({R.id.title_bar_back, R.id.act_integral_good_details_record_button, R.id.title_bar_menu_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.act_integral_good_details_record_button:
                // Redemption is refused while the loaded stock is zero or below, which includes
                // the time before any details have loaded.
                if (mInventory <= 0) {
                    showToast("数量超出范围~");
                    return;
                }
                Bundle bundle = new Bundle();
                // The product is passed on under the key id, not under the item_id key this screen
                // itself receives.
                bundle.putString("id", id);
                gotoActivity(IntegraGoodOrderActivity.class, bundle);
                break;
            case R.id.title_bar_menu_layout:
                showMenu();
                break;
        }
    }

    /**
     * Screen y position at which the menu popup is placed. It is recomputed on every showMenu
     * call.
     */
    private int menuY;

    /**
     * 显示菜单
     */
    private void showMenu() {
        int[] location = new int[2];
        mMenuBtn.getLocationOnScreen(location);
        // Places the popup just under the menu button, pulled up by 7 dp so it overlaps the
        // button's bottom edge. For example, a button at screen y 60 px and 96 px tall, with 7 dp
        // = 21 px, gives 60 + 96 - 21 = 135.
        menuY = location[1] + mMenuBtn.getMeasuredHeight() - DisplayUtil.dip2px(7);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_commodity_menu, null, false);
        // The popup is created focusable, so it takes input itself and can be closed with the back
        // key.
        final PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // The popup is anchored to the top end of the window, so menuY counts from the screen's
        // top and the x offset of 0 keeps it against the end edge.
        window.showAtLocation(mMenuBtn, Gravity.END | Gravity.TOP, 0, menuY);
        ImageView view = (ImageView) contentView.findViewById(R.id.menu_arrow_iv);
        // Each menu action closes the popup after it starts its navigation. The home action first
        // posts a MainBean(0) event, then returns to MainActivity.
        contentView.findViewById(R.id.menu_home_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击主页
                EventBusUtil.post(new MainBean(0));
                //返回到主页
                ActivityLifecycleManage.getInstance().returnToActivity(MainActivity.class);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.menu_message_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(PersonMessageActivity.class);
                window.dismiss();
            }
        });

    }

    @Override
    public void getIntegralGoodsDetailsSuc(IntegralGoodDetailsABean bean) {
        // A missing response or missing item info leaves the page unchanged, and no error is
        // shown.
        if (bean != null && bean.getItem_info() != null) {
            IntegralGoodDetailsABean.ItemInfoBean info = bean.getItem_info();
            // The server's id replaces the intent's id, so the order screen receives the id from
            // the response.
            id = info.getId();
            // The banner is set up only when there are images; otherwise it is left unconfigured.
            if (StringUtil.isListNotEmpty(info.getImg())) {
                List<String> imgList = new ArrayList<>();
                for (String imgStr : info.getImg()) {
                    imgList.add(imgStr);
                }
                initBanner(imgList);

            }
            actIntegralGoodDetailsTitle.setText(StringUtil.checkNull(info.getTitle()));
            actIntegralGoodDetailsPrice.setText(StringUtil.checkNull(info.getIntegral()));
            // The stock label reads 库存N件, where N is the raw inventory string.
            actIntegralGoodDetailsInventory.setText(String.format("库存%s件", StringUtil.checkNull(info.getInventory())));

            // The numeric stock is kept for the check on the redeem button.
            mInventory = StringUtil.getInteger(info.getInventory());
            String mHtmlBody = StringUtil.checkNull(info.getInfo());
            initWebView(mHtmlBody);
        }
    }
}
