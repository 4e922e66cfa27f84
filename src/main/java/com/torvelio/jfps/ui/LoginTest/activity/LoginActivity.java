/*
 * Presents the login screen: a ViewPager with a password-login tab and a mobile-quick-login tab,
 * each its own fragment, plus WeChat and QQ buttons that run third-party authorization through
 * UMShareAPI. A successful authorization stores the returned uid, avatar URL and nickname in
 * fields. It maps the platform to a type code and asks the presenter for a third-party login. The
 * answer arrives in thirdPartyLoginSuc, which either records the login and closes the screen or
 * forwards the stored fields to BindMobileActivity. onClick and onActivityResult both use
 * mShareAPI, which requestData creates.
 */
package com.torvelio.jfps.ui.LoginTest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.LoginTest.fragment.LoginMobileFragment;
import com.torvelio.jfps.ui.LoginTest.fragment.LoginPwdFragment;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAConTract;
import com.torvelio.jfps.ui.LoginTest.mvp.LoginAPresenter;
import com.torvelio.jfps.utils.UserBiz;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginAConTract.Preseneter> implements LoginAConTract.View {
    @BindView(R.id.act_login_tab_layout)
    SlidingTabLayout act_login_tab_layout;
    @BindView(R.id.act_login_vp)
    ViewPager act_login_vp;

    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;

    private UMShareAPI mShareAPI;

    /**
     * Written by authListener.onComplete and read later by thirdPartyLoginSuc, so these fields
     * carry the latest authorization's data across the presenter round trip.
     */
    private String type, openId, iconUrl, nickname;

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public LoginAPresenter initPresenter() {
        return new LoginAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("登录");
        initTab();
    }

    private void initTab() {
        mTitles = new String[]{"账号密码登录", "手机号快捷登录"};
        mFragments = new ArrayList<>(2);
        mFragments.add(new LoginPwdFragment());
        mFragments.add(new LoginMobileFragment());
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // The off-screen limit equals the page count (2), so both fragments stay alive while the
        // user switches tabs.
        act_login_vp.setOffscreenPageLimit(mFragments.size());
        act_login_vp.setAdapter(mVpAdapter);
        act_login_tab_layout.setViewPager(act_login_vp);
    }

    @Override
    public void requestData() {
        mShareAPI = UMShareAPI.get(this);
    }

    @OnClick({R.id.act_login_wx, R.id.act_login_qq})
    public void onClick(View view) {
        // A fresh config asking for authorization before user info is fetched is applied on every
        // click, before the installed-client check.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        switch (view.getId()) {
            case R.id.act_login_wx:
                // Authorization starts only when the client app is installed; otherwise the user
                // gets a toast and nothing else happens.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showToast("请安装微信客户端");
                }
                break;
            case R.id.act_login_qq:
                if (mShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    showToast("请安装QQ客户端");
                }
                break;
        }
    }

    public UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            showToast("授权成功");
            // Keys "uid", "iconurl" and "name" are read from the SDK result map; an absent key
            // yields null through Map.get.
            openId = map.get("uid");
            iconUrl = map.get("iconurl");
            nickname = map.get("name");

            // QQ maps to "2" and WeChat to "1"; this is the only place in the class where type is
            // assigned.
            if (SHARE_MEDIA.QQ.equals(share_media)) {
                type = "2";
            } else if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                type = "1";
            }
            getPresenter().thirdPartyLogin(openId, type);
        }

        /**
         * @desc 授权失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            showToast("授权失败：" + throwable.getMessage());
        }

        /**
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                showToast("取消微信授权");
            } else if (SHARE_MEDIA.QQ.equals(share_media)) {
                showToast("取消QQ授权");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the SDK so it can complete an authorization that returned from
        // the platform's screen and report it to authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Base
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * View
     */
    @Override
    public void getLoginPwdSuc(LoginABean loginBean) {

    }

    @Override
    public void getCodeSuc() {

    }

    @Override
    public void thirdPartyLoginSuc(thirdPartyLoginBean bean) {
        // "1".equals also copes with a null status. Any other status routes to phone binding with
        // the keys openid, authtype, head and nickname, which are the same keys
        // SetLoginPwdActivity reads.
        if ("1".equals(bean.getStatus())) {//已经绑定手机号登录成功
            UserBiz.loginSuccess(bean.getUser_id(), bean.getType());
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("openid", openId);
            bundle.putString("authtype", type);
            bundle.putString("head", iconUrl);
            bundle.putString("nickname", nickname);
            gotoActivity(BindMobileActivity.class, bundle);
        }
    }
}
