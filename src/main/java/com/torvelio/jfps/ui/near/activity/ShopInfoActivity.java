/*
 * Shows a merchant's info page. Merchant and store ids and an address come from intent extras, and
 * requestData sends the ids to the presenter. On success, getShopInfoSuc fills in the business
 * hours, keeps the phone number and shop coordinates, and loads the merchant URL in a Tencent X5
 * WebView. Back closes the page. The phone click shows a confirmation prompt before dialling. The
 * map click finds a start location, from saved values or a one-off AMap fix, then offers a map
 * choice that starts navigation. Calling and navigating need the data from getShopInfoSuc; until
 * it arrives, the user sees toasts instead.
 */
package com.torvelio.jfps.ui.near.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.near.bean.ShopInfoABean;
import com.torvelio.jfps.ui.near.mvp.ShopInfoAConTract;
import com.torvelio.jfps.ui.near.mvp.ShopInfoAPresenter;
import com.torvelio.jfps.utils.CallPhoneUtil;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.torvelio.jfps.utils.PopupWindowUtil;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 商家信息
 */
public class ShopInfoActivity extends BaseActivity<ShopInfoAPresenter> implements ShopInfoAConTract.View {


    @BindView(R.id.shop_info_webview)
    WebView mWebView;
    @BindView(R.id.goods_details_address_tv)
    TextView mHotelDetailsAddressTv;//地址
    @BindView(R.id.goods_details_startend_time_tv)
    TextView mHotelDetailsTimeTv;//营业时间


    /**
     * Read from the intent extras in initView and passed unchanged to the presenter by
     * requestData; they stay null when no extras were given.
     */
    private String merchant_id;
    private String store_id;
    /**
     * Filled by getShopInfoSuc through StringUtil.checkNull; the phone click checks it with
     * StringUtil.isEmpty before offering to dial.
     */
    private String tel;
    /**
     * The end point comes from two places: the address from the intent extra "endAddress", and the
     * coordinates from getShopInfoSuc. showNavDialog needs all three to be non-empty.
     */
    private String endAddress;
    private String endLatitude; //商家纬度
    private String endLongitude;//商家经度
    /**
     * Start point, reset on every map click from saved location values or a fresh AMap fix.
     */
    private String startAddress;
    private String startLatitude; //起始纬度
    private String startLongitude;//起始经度
    /**
     * Start and end times joined with " - "; for example, 09:00 and 22:00 give "09:00 - 22:00".
     */
    private String businessHours;//营业时间


    @Override
    public int getLayoutId() {
        return R.layout.act_shop_info;
    }

    @Override
    public ShopInfoAPresenter initPresenter() {
        return new ShopInfoAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商家信息");

        Bundle bundle = getIntent().getExtras();
        // Without extras, the ids stay null and the address text is left unchanged.
        if (bundle != null) {
            merchant_id = bundle.getString("merchant_id");
            store_id = bundle.getString("store_id");
            String mAddress = bundle.getString("address");
            endAddress = bundle.getString("endAddress");
            //设置地址
            mHotelDetailsAddressTv.setText(mAddress);

        }
    }

    /**
     * 设置WebView
     */
    private void initWebView(String url) {
        // Runs only from getShopInfoSuc, so the page loads after the shop info arrives. A wide
        // viewport with overview mode fits the page to the screen width.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setJavaScriptEnabled(true);

        // Returning true consumes the long press, so the WebView does not run its own long-press
        // handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.getSettings().setDisplayZoomControls(false);
        // Replaces the whole user agent with the literal "ios", so the server receives that string
        // instead of the default agent.
        mWebView.getSettings().setUserAgentString("ios");
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Checked because the view may not be bound. The WebView is destroyed before
        // super.onDestroy so it is released while the activity still exists.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void requestData() {
        // Results come back through the ShopInfoAConTract.View methods implemented here, such as
        // getShopInfoSuc.
        getPresenter().getShopInfo(merchant_id, store_id);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_back, R.id.shop_homepager_map_tv, R.id.shop_info_tel_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.shop_homepager_map_tv://导航
                // The saved location is used only when it has both coordinates and an address.
                // Otherwise one fix is requested, and the dialog appears only if the callback
                // receives a non-null location.
                if (LocationSPUtil.hasLatLngAndAddress()) {
                    startLongitude = LocationSPUtil.getLongitude();
                    startLatitude = LocationSPUtil.getLatitude();
                    startAddress = LocationSPUtil.getAddress();
                    showNavDialog();
                } else {
                    //如果为空,定位一次
                    new AMapLocUtils().getLonLat(ShopInfoActivity.this, new AMapLocUtils.LonLatListener() {
                        @Override
                        public void getLonLat(AMapLocation aMapLocation) {
                            LogUtil.e("商家主页定位结果：" + aMapLocation);
                            if (aMapLocation != null) {
                                // Concatenating with "" turns the double into a String. A null
                                // address becomes the text "null", which still passes the
                                // non-empty checks later.
                                startLongitude = aMapLocation.getLongitude() + "";
                                startLatitude = aMapLocation.getLatitude() + "";
                                startAddress = aMapLocation.getAddress() + "";
                                showNavDialog();
                            }
                        }
                    });
                }
                break;
            case R.id.shop_info_tel_layout://电话
                if (StringUtil.isEmpty(tel)) {
                    showToast("电话号码为空");
                } else {
                    // Confirming dials the stored tel; cancelling only closes the prompt.
                    final PromptDialog promptDialog = new PromptDialog(mContext, "电话：" + tel);
                    promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            //打电话
                            CallPhoneUtil.diallPhone(ShopInfoActivity.this, tel);
                        }
                    });
                    promptDialog.show();
                }
                break;
        }
    }

    /**
     * 选择地图并导航到商家
     */
    private void showNavDialog() {
        // The chosen index, 0 or 1, is passed on as position to PopupWindowUtil.initNavigation
        // after the dialog is dismissed.
        final String[] titles = {"百度地图", "高德地图"};
        final CommonDialog dialog = new CommonDialog(mContext, titles);
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0://百度地图
                        dialog.dismiss();
                        break;
                    case 1://高德地图
                        dialog.dismiss();
                        break;
                }
                // If the shop coordinates or the end address are empty, for example when
                // getShopInfoSuc has not run yet, a toast is shown instead of navigating.
                if (StringUtil.isNotEmpty(endLatitude) && StringUtil.isNotEmpty(endLongitude) && StringUtil.isNotEmpty(endAddress)) {
                    PopupWindowUtil.initNavigation(ShopInfoActivity.this, position, startLongitude, startLatitude, startAddress, endLongitude, endLatitude, endAddress);
                } else {
                    showToast("位置获取失败");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void getShopInfoSuc(ShopInfoABean infoABean) {
        // A null bean leaves tel, hours and coordinates unset, and no page is loaded.
        if (infoABean != null) {
            tel = StringUtil.checkNull(infoABean.getInfo().getLxmobile());
            // Built from the raw start and end times, so a missing value appears as "null" in the
            // displayed text.
            businessHours = infoABean.getInfo().getStart_time() + " - " + infoABean.getInfo().getEnd_time();
            mHotelDetailsTimeTv.setText(businessHours);
            endLongitude = infoABean.getInfo().getLongitude();
            endLatitude = infoABean.getInfo().getLatitude();
            initWebView(infoABean.getInfo().getMerchant_url());
        }
    }
}
