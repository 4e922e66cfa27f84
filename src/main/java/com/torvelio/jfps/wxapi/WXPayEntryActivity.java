/*
 * Receives WeChat payment results. onStart creates the API with APP_ID and hands it the launching
 * intent. onNewIntent hands later intents to the same mApi, so it relies on onStart having run
 * first. onResp shows a toast for each result code, posts a WeChatPaySucEvent only on success, and
 * then always finishes the activity.
 */
package com.torvelio.jfps.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.torvelio.jfps.event.WeChatPaySucEvent;
import com.torvelio.jfps.utils.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.utils.toast.ToastUitl;

/**
 * @description: 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String WXPAY_ORDER_PAY = "WXPAY_ORDER_PAY",WXPAY_TOP_UP_PAY = "WXPAY_TOP_UP_PAY";

    private IWXAPI mApi;

    /**
     * The value under this key is read from the current intent and passed on unchanged in the
     * success event; getStringExtra yields null when the intent lacks it.
     */
    private final String EXT_DATA_KEY = "_wxapi_payresp_extdata";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // A new API object is made and the current intent is handled again on every onStart, not
        // once in onCreate.
        mApi = WXAPIFactory.createWXAPI(this, APP_ID);
        mApi.handleIntent(getIntent(), this);
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent matters because onResp reads the extra data through getIntent, which would
        // otherwise still return the first intent.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Read before the switch, but used only by the success branch.
        String extData = getIntent().getStringExtra(EXT_DATA_KEY);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                showToast("支付成功");
                EventBusUtil.post(new WeChatPaySucEvent(extData));
                break;
            }
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                showToast("支付授权拒绝");
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                showToast("支付取消");
                break;
            }
            // Every code other than the three above, including general errors and send failures,
            // is shown as a failed payment.
            default: {
                showToast("支付失败");
                break;
            }
        }

        finish();
    }

    private void showToast(String msg) {
        ToastUitl.showShort(this, msg);
    }
}
