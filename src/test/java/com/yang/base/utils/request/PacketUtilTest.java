/*
 * Builds request packets with PacketUtil.getRequestData and parses the returned string as JSON to
 * check each field. setUp grants READ_PHONE_STATE and gives the shadow TelephonyManager a fixed
 * device id, so deviceId is predictable. The user id comes from SPUtil under the key User_Id,
 * which each test sets or removes first.
 */
package com.yang.base.utils.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.yang.base.base.BaseApp;
import com.yang.base.utils.encryption.MD5Util;
import com.yang.base.utils.system.SPUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PacketUtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("device-1");
    }

    @Test
    public void requestPacketCarriesUserDataAndSignedToken() throws Exception {
        SPUtil.put("User_Id", "42");
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000000");

        JSONObject packet = new JSONObject(PacketUtil.getRequestData(app, "10003", params));

        assertEquals("10003", packet.getString("pack_no"));
        assertEquals("42", packet.getString("user_id"));
        assertEquals("device-1", packet.getString("deviceId"));
        assertEquals("", packet.getString("roles"));
        assertEquals("13800000000", packet.getJSONObject("data").getString("mobile"));
        // The date is read back from the packet because it is set when the packet is built. The
        // token is expected to be the MD5 of pack number, user id, date and the fixed salt joined
        // in that order, for example "10003" + "42" + date + salt.
        String expectedToken = MD5Util.encrypt("10003" + "42" + packet.getString("date") + "YOUR_TOKEN_SALT");
        assertEquals(expectedToken, packet.getString("token"));
        // 32 characters matches an MD5 digest written as hex.
        assertEquals(32, expectedToken.length());
    }

    @Test
    public void noParamsGiveEmptyDataAndNoUser() throws Exception {
        // With no stored user, user_id is an empty string. A null params map still gives an empty
        // data object instead of failing.
        SPUtil.remove("User_Id");

        JSONObject packet = new JSONObject(PacketUtil.getRequestData(app, "10006", null));

        assertEquals("", packet.getString("user_id"));
        assertEquals(0, packet.getJSONObject("data").length());
    }
}
