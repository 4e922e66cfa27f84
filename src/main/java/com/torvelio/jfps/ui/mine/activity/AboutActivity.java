/*
 * Shows an about screen with the app's version name and clickable rows that call the presenter:
 * one checks for a newer version, and two fetch text content. getVersionSuc compares the server
 * version code with the installed one and may open an update dialog, whose confirm button starts
 * AppUpdate with the server URL. getAboutUsSuc opens CommonWebviewActivity with a title chosen
 * from the last clicked row and the fetched text. Errors from the presenter appear as toasts.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.AboutABean;
import com.torvelio.jfps.ui.mine.bean.VersionBean;
import com.torvelio.jfps.ui.mine.mvp.AboutAConTract;
import com.torvelio.jfps.ui.mine.mvp.AboutAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.system.VersionUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widgets.dialog.BaseDialog;

import java.io.File;

/**
 * 描述: 关于我们
 */

public class AboutActivity extends BaseActivity<AboutAPresenter> implements AboutAConTract.View {


    @BindView(R.id.about_lr_platform_introduction)
    LinearLayout mAboutLrPlatformIntroduction;
    @BindView(R.id.about_lr_version_update)
    LinearLayout mAboutLrVersionUpdate;
    @BindView(R.id.about_lr_center)
    LinearLayout mAboutLrCenter;

    /**
     * Holds the last clicked content row (1 or 2, and 0 before any click) so getAboutUsSuc can
     * pick the page title.
     */
    private int selectPosition;
    String version_code;
    String apkUrl;
    @BindView(R.id.about_tv_version_update)
    TextView mAboutTvVersionUpdate;
    @BindView(R.id.about_tv_version)
    ImageView mAboutTvVersion;


    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    public AboutAPresenter initPresenter() {
        return new AboutAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("关于我们");
        String versionName = VersionUtil.getVersionName(this);
        // Example: a version name of 1.2.0 is shown as V 1.2.0.
        mAboutTvVersionUpdate.setText(String.format("V %s", versionName));
    }

    @Override
    public void requestData() {
    }

    /**
     * ButterKnife routes clicks on these three ids here; the service agreement row needs no bound
     * field for that.
     */
    @OnClick({R.id.about_lr_version_update, R.id.about_lr_platform_introduction, R.id.about_lr_service_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_lr_version_update: //版本更新
                getPresenter().getVersion();
                break;
            case R.id.about_lr_platform_introduction: //关于金丰购
                getPresenter().getAboutUs("1");
                // Stored after the request is sent; getAboutUsSuc reads it when the result
                // arrives.
                selectPosition = 1;
                break;
            case R.id.about_lr_service_agreement:
                getPresenter().getAboutUs("2");
                selectPosition = 2;
                break;
            default:
                break;
        }
    }

    /**
     * 这是版本信息的dialog
     *
     * @param bean
     */
    private void showUpdataInfo(VersionBean bean) {
        // A null bean shows no dialog.
        if (bean != null) {
            final BaseDialog baseDialog = new BaseDialog(mContext) {
                @Override
                public int getLayoutResId() {
                    return R.layout.dialog_updata_info;
                }
            };
            baseDialog.show();
            TextView mVersionCode = (TextView) baseDialog.findViewById(R.id.dialog_version_code);
            mVersionCode.setText("版本: V" + bean.getVersion());
            TextView mVersionContent = (TextView) baseDialog.findViewById(R.id.dialog_version_content);
            // String concatenation renders a null area as the text null instead of failing.
            mVersionContent.setText("" + bean.getArea());
            baseDialog.findViewById(R.id.dialog_tv_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseDialog.dismiss();
                }
            });
            baseDialog.findViewById(R.id.dialog_tv_updata).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the update starts; bean is the enclosing parameter
                    // captured by this listener.
                    baseDialog.dismiss();
                    showToast("版本更新中");
                    AppUpdate appUpdate = new AppUpdate(AboutActivity.this);
                    appUpdate.updateApp(bean.getUrl());
                }
            });
        }

    }

    //安装APK
    private void installApk(Context mContext,String mSavePath){
        try {
            File apkfile = new File(mSavePath);
            // A missing file is only logged; no intent is sent and the caller is not told.
            if (!apkfile.exists()) {
                Log.e("--Apk不存在--", "installApk: ");
            }else {
                LogUtil.e("222");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24 a file URI handed to another app throws FileUriExposedException, so
                // the APK is shared through FileProvider with a read grant; the authority string
                // must match a provider declared in the manifest.
                if(Build.VERSION.SDK_INT>=24) {//判读版本是否在7.0以上
                    LogUtil.e("333");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(mContext, "com.torvelio.jfps.fileprovider", apkfile);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    LogUtil.e("555");
                    intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                    // setFlags replaces earlier flags, and only this branch adds
                    // FLAG_ACTIVITY_NEW_TASK, so on API 24 and above the context passed in must be
                    // able to start an activity without it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                LogUtil.e("444");
                mContext.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getAboutUsSuc(AboutABean bean) {
        Bundle bundle = new Bundle();
        // Any position other than 1, including 0 before a click, gives the service agreement
        // title; after clicking the agreement row selectPosition is 2 and the title is 服务协议.
        if (selectPosition == 1) {
            bundle.putString("title", "关于金丰购");
        } else {
            bundle.putString("title", "服务协议");
        }
        // The nested info text becomes the web page content; a null getInfo() would throw here.
        bundle.putString("content", bean.getInfo().getInfo());

        gotoActivity(CommonWebviewActivity.class, bundle);
    }

    @Override
    public void getVersionSuc(VersionBean bean) {
        if (bean != null) {
            String version_code = bean.getCode();
            int app_version = VersionUtil.getVersionCode(this);
            LogUtil.eSuper("服务器返回的版本:" + version_code + "\n" + "App当前的版本:" + app_version);
            // Integer.valueOf throws on a null or non-numeric code, and nothing here catches it.
            // Example: server code 12 against installed 11 opens the update dialog; 11 or lower
            // shows the up-to-date toast.
            if (Integer.valueOf(version_code) > app_version) {
                showUpdataInfo(bean);
            } else {
                showToast("已是最新版本");
            }
        }
    }
}
