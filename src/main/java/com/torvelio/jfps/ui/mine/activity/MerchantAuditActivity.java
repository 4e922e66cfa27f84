package com.torvelio.jfps.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * State of an application after it was sent: under review, or rejected with a button that opens
 * the form again filled with the earlier data. Type "1" is the store application, "2" the rider's.
 */
public class MerchantAuditActivity extends BaseActivity {

    private static final String STATE = "STATE";
    private static final String TYPE = "TYPE";

    private String state;
    private String type;
    private Bundle bundle;

    /**
     * An application under review, e.g. ("AUDIT_ING", "1").
     */
    public static Bundle getBundle(String state, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(STATE, state);
        bundle.putString(TYPE, type);
        return bundle;
    }

    /**
     * A rejected store application with its data and images, handed back to the form.
     */
    public static Bundle getBundle(String type, String state, UserDataBean.InfoBean info, List<UserDataBean.AuthImgsBean> imgs) {
        Bundle bundle = getBundle(state, type);
        bundle.putParcelable(ApplyStoreStepTwoActivity.OLD_DATA, info);
        bundle.putParcelableArrayList("IMG_DATA", imgs == null ? null : new ArrayList<>(imgs));
        return bundle;
    }

    /**
     * A rejected rider application with its data, handed back to the form.
     */
    public static Bundle getBundle(String type, String state, RiderStatusBean.InfoBean info) {
        Bundle bundle = getBundle(state, type);
        bundle.putParcelable(ApplyRiderActivity.OLD_DATA, info);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_audit_details;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        state = bundle.getString(STATE);
        type = bundle.getString(TYPE);
        setTitleBar("2".equals(type) ? "申请成为骑手" : "申请成为商家");

        ImageView image = (ImageView) findViewById(R.id.audit_bg_img);
        TextView title = (TextView) findViewById(R.id.audit_info_title_tv);
        TextView content = (TextView) findViewById(R.id.audit_info_content_tv);
        Button button = (Button) findViewById(R.id.audit_bottom_btn);
        if ("AUDIT_FAILURE".equals(state)) {
            image.setImageResource(R.mipmap.audit_fauile);
            title.setText("很抱歉，您的审核未通过");
            content.setText("抱歉，您的资料信息存在不符\n请修改后重新提交");
            button.setText("重新申请");
        } else {
            title.setText("资料审核中");
            content.setText("您的资料已提交\n请耐心等待平台审核");
            button.setText("确定");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("AUDIT_FAILURE".equals(state)) {
                    // The form reads OLD_DATA (and IMG_DATA) and sends the application as an update.
                    gotoActivity("2".equals(type) ? ApplyRiderActivity.class : ApplyStoreStepOneActivity.class, bundle);
                }
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }
}
