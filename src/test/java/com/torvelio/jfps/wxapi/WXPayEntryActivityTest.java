/*
 * Starts WXPayEntryActivity with an intent shaped like a pay response from the WeChat SDK. It then
 * checks the toast, the WeChatPaySucEvent posted on the default EventBus, and whether the activity
 * finishes. The test instance registers on the bus before each test and unregisters after, so paid
 * records only events posted while the current test runs.
 */
package com.torvelio.jfps.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvelio.jfps.event.WeChatPaySucEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Stays null unless a WeChatPaySucEvent is posted during the test. JUnit makes a new instance
     * for each test, so a value never carries over.
     */
    private WeChatPaySucEvent paid;

    @Subscribe
    public void onPaid(WeChatPaySucEvent event) {
        paid = event;
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // The default bus outlives each test. Unregistering stops it from keeping this instance as
        // a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /** A pay result as WeChat sends it back to the app. */
    private static Intent result(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // extData is set to the activity's own order-pay marker. The success test expects the same
        // value back in the posted event.
        resp.extData = WXPayEntryActivity.WXPAY_ORDER_PAY;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + WXPayEntryActivity.APP_ID;
        int sdkVersion = 0x27000D00;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
        // Marks the bundle as the answer to a pay command.
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
    }

    @Test
    public void paidResultIsPassedOnAndCloses() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, result(BaseResp.ErrCode.ERR_OK)).setup().get();

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(WXPayEntryActivity.WXPAY_ORDER_PAY, paid.getExtData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledResultOnlySaysSo() {
        // Only the cancel toast is expected. paid staying null shows that no success event was
        // posted for a cancelled payment.
        Robolectric.buildActivity(WXPayEntryActivity.class, result(BaseResp.ErrCode.ERR_USER_CANCEL)).setup();

        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertNull(paid);
    }
}
