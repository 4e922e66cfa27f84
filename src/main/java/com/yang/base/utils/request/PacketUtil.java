/*
 * Builds the JSON request string for a packet code. It reads the saved user id and stamps the
 * current time. A token is derived from the code, user id, time and a fixed constant. The caller's
 * parameters are wrapped under "data", and the whole object is passed through CharsetUtil and
 * logged.
 */
package com.yang.base.utils.request;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.yang.base.utils.encode.CharsetUtil;
import com.yang.base.utils.encryption.MD5Util;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.system.SPUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PacketUtil {
    private PacketUtil() {
    }

    /**
     * 生成请求报文
     *
     * @param packetNo 报文码
     * @param params   参数（null、String、Map 或 JSONObject对象）
     * @return json字符串
     */
    public static String getRequestData(Context mContext, String packetNo, Object params) {
        // Stays empty if a JSONException or UnsupportedEncodingException is thrown below, so
        // callers get "" rather than a partial packet.
        String result = "";
        JSONObject rows = new JSONObject();

        try {
            // Falls back to an empty user id when none is saved; that empty value then goes into
            // both the token and user_id.
            String userId = (String) SPUtil.get("User_Id", "");
            // One timestamp string feeds both the token input and the date field, so the two
            // always match.
            String date = String.valueOf(System.currentTimeMillis());
            String token = packetNo + userId + date + "YOUR_TOKEN_SALT";
            token = MD5Util.newInstance().getkeyBeanofStr(token);
            rows.put("token", token);
            rows.put("deviceId", ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
            rows.put("roles", "");
            rows.put("pack_no", packetNo);
            rows.put("date", date);
            rows.put("user_id", userId);
            // Null becomes an empty object, a String is parsed as JSON text and a Map is wrapped;
            // anything else must already be a JSONObject.
            if (params == null) {
                rows.put("data", new JSONObject());
            } else if (params instanceof String) {
                rows.put("data", new JSONObject((String) params));
            } else if (params instanceof Map) {
                rows.put("data", new JSONObject((Map) params));
            } else {
                rows.put("data", (JSONObject) params);
            }
            result = CharsetUtil.toUTF_8(rows.toString());
            LogUtil.e("请求报文" + result);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
