/*
 * Builds and sends four server requests through Api's shared service, and each response passes
 * through RxResult.handleResult before reaching the caller's observer. login and uploadAvatar pack
 * their fields with PacketUtil under a request code. oaLogin and fileUpload send plain fields plus
 * a sysSign, which is the MD5 of getAsciiSort over those fields. The uploads use multipart form
 * bodies that carry the file in a named part.
 */
package com.torvelio.jfps.ui.templateMain.model;

import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.application.MyApp;
import com.torvelio.jfps.ui.templateMain.bean.LoginBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.encryption.MD5Util;
import com.yang.base.utils.request.PacketUtil;
import com.yang.base.utils.system.VersionUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginModel implements BaseModel {

    /**
     * 用户登录
     */
    public void login(String mobile, String password, RxObserver<LoginBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        String requestData = PacketUtil.getRequestData(MyApp.getAppContext(), "10003", map);
        Api.getInstance().mApiService
                .login(requestData)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(File headFile, RxObserver<LoginBean> observer) {
        String requestData = PacketUtil.getRequestData(MyApp.getAppContext(), "10006", null);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The packed request data goes as a text part, and the image goes as a part named img
        // under the file's own name.
        builder.addFormDataPart("requestData", requestData);
        builder.addFormDataPart("img", headFile.getName(),
                RequestBody.create(MultipartBody.FORM, headFile));
        Api.getInstance().mApiService
                .uploadAvatar(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void oaLogin(String account, String pwd, RxObserver<LoginBean> observer) {
        Map<String, String> map = new HashMap<>(2);
        map.put("sysAppid", "android");
        map.put("sysVersion", String.valueOf(VersionUtil.getVersionCode(MyApp.getAppContext())));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sysSid", "YOUR_SYS_SID");
        map.put("account", account);
        map.put("pwd", pwd);

        // The signature is taken before sysSign is added, so it never covers itself. Because
        // timestamp changes on every call, the signature changes too.
        String sysSign = MD5Util.encrypt(getAsciiSort(map));
        map.put("sysSign", sysSign);
        Api.getInstance().mApiService
                .oaLogin(map)
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void fileUpload(File file, RxObserver observer) {
        Map<String, String> map = new HashMap<>(2);
        map.put("sysAppid", "android");
        map.put("sysVersion", String.valueOf(VersionUtil.getVersionCode(MyApp.getAppContext())));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sysSid", "YOUR_SYS_SID");

        String sysSign = MD5Util.encrypt(getAsciiSort(map));
        map.put("sysSign", sysSign);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Part order follows HashMap iteration. The signature does not depend on that order, since
        // it was built from a sorted copy.
        for (String key : map.keySet()) {
            builder.addFormDataPart(key, map.get(key));
        }
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MultipartBody.FORM, file));
        Api.getInstance().mApiService
                .fileUpload(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 数据签名算法
     */
    private String getAsciiSort(Map<String, String> map) {
        // Copying into a TreeMap orders keys by String's natural order, which is ASCII order for
        // ASCII keys. Entries whose key or value CheckUtil reports as empty are skipped, pairs are
        // joined with &, and the fixed reqKey pair is appended last. Example: {sysAppid=android,
        // account=bob, pwd=""} yields account=bob&sysAppid=android followed by the reqKey pair.
        StringBuffer string = new StringBuffer();
        Map<String, String> treeMap = new TreeMap<>(map);

        for (String key : treeMap.keySet()) {
            if (CheckUtil.isEmpty(key) || CheckUtil.isEmpty(treeMap.get(key))) {
                continue;
            }
            if (string.length() > 0) {
                string.append("&");
            }
            string.append(key).append("=").append(treeMap.get(key));
        }
        string.append("&reqKey=YOUR_REQ_KEY");
        return string.toString();
    }
}
