/*
 * Shows the result of a data review, success or failure, chosen by an integer "type" extra.
 * initView sets up the status bar and reads the extra into the type field, then initAudit fills in
 * the image, texts and button style for that result. The same field later decides what the bottom
 * button does in onViewClicked, so both methods must agree on the values 1 and 2.
 */
package com.torvelio.jfps.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.mvp.AuditDetailsAConTract;
import com.torvelio.jfps.ui.home.mvp.AuditDetailsAPresenter;
import com.yang.base.base.BaseActivity;

/**
 * 成功失败公用的入口
 */
public class AuditDetailsActivity extends BaseActivity<AuditDetailsAPresenter> implements AuditDetailsAConTract.View {


    @BindView(R.id.audit_bg_img)
    ImageView mBgIv;
    @BindView(R.id.audit_info_title_tv)
    TextView mAuditTitle;
    @BindView(R.id.audit_info_content_tv)
    TextView mAuditContent;
    @BindView(R.id.audit_bottom_btn)
    Button mButton;

    /**
     * Stays 0 when no extras are passed; 0 or any value other than 1 or 2 leaves the layout's
     * default look and makes the bottom button do nothing.
     */
    private int type;     // 1: 成功 2：失败

    @Override
    public int getLayoutId() {
        return R.layout.act_audit_details;
    }

    @Override
    public AuditDetailsAPresenter initPresenter() {
        return new AuditDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        initStateBar();
        setDrakMode(true);
        // 从传入的参数读取审核结果类型
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the "type" key is absent, so a missing key behaves the same
        // as a missing bundle.
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        initAudit();
    }


    /**
     * 初始化 成功 或者失败
     */
    private void initAudit() {

        // Case 1 gives the button an outline in the theme colour and case 2 an orange one; the
        // button label matches the action that onViewClicked takes for the same type.
        switch (type) {
            // 成功
            case 1:
                mBgIv.setImageResource(R.mipmap.audit_sucess);
                mAuditTitle.setText("恭喜您！资料审核成功");
                mAuditContent.setText("经核实您提交的资料已通过\n您现在已是骑手身份");
                mButton.setText("确定");
                mButton.setTextColor(getResources().getColor(R.color.theme_color));
                mButton.setBackgroundResource(R.drawable.stroke_theme_btn_bg);

                break;
            case 2:
                mBgIv.setImageResource(R.mipmap.audit_fauile);
                mAuditTitle.setText("很抱歉，您的审核未通过");

                mAuditContent.setText("抱歉，您的资料信息存在不符\n请重新核实后再申请");
                mButton.setText("重新申请");
                mButton.setTextColor(getResources().getColor(R.color.orange));
                mButton.setBackgroundResource(R.drawable.stroke_orange_btn_bg);
                break;
            default:
                break;
        }

    }


    @Override
    public void requestData() {

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.base_titlebar_layout, R.id.audit_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_titlebar_layout:
                // 返回
                finish();
                break;
            // Type 1 closes the screen; type 2 only shows a toast and stays on this screen; any
            // other value does nothing.
            case R.id.audit_bottom_btn:
                // 底部按钮 ： 确定 和 重新申请
                // 成功
                if (type == 1) {
                    finish();
                } else if (type == 2) {
                    // 重新申请
                    showToast("重新申请");
                }
                break;
            default:
                break;
        }
    }
}
