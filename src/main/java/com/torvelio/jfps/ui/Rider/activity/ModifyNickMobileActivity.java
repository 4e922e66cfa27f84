/*
 * Displays the rider's current phone number, passed in through the bundle that getBundle builds.
 * Pressing save only moves on to ConfirmOldMobileActivity. When getRiderUpdataMobileSuc is called,
 * the field's text is returned to the caller under the same UPDATE_PHONE key with RESULT_OK, and
 * the screen closes.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.mvp.ModifyNickMobileAConTract;
import com.torvelio.jfps.ui.Rider.mvp.ModifyNickMobileAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class ModifyNickMobileActivity extends BaseActivity<ModifyNickMobileAPresenter> implements ModifyNickMobileAConTract.View{

    /**
     * One key serves both the incoming extra and the result extra, so callers read the new number
     * back with the same constant.
     */
    public static final String UPDATE_PHONE = "UPDATE_PHONE";

    public static Bundle getBundle(String mobile){
        Bundle bundle = new Bundle();
        bundle.putString(UPDATE_PHONE,mobile);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_phone_rider;
    }

    @BindView(R.id.act_modify_phone_edt)
    TextView act_modify_phone_edt;

    @Override
    public ModifyNickMobileAPresenter initPresenter() {
        return new ModifyNickMobileAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("手机号");

        Bundle bundle = getIntent().getExtras();
        // Missing extras, or a null or empty number, leave the field with whatever text the layout
        // gives it.
        if (bundle != null) {
            String mobile = bundle.getString(UPDATE_PHONE);
            if (StringUtil.isNotEmpty(mobile)){
                act_modify_phone_edt.setText(mobile);
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.act_modify_phone_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_modify_phone_save://保存
                // Save does not call the presenter here; it only opens the screen that confirms
                // the old number.
                gotoActivity(ConfirmOldMobileActivity.class);
                break;
        }
    }

    @Override
    public void getRiderUpdataMobileSuc() {
        showToast("修改成功");
        Intent intent = new Intent();
        // The returned value is the field's text at the moment of success, not the value that was
        // passed in at launch.
        intent.putExtra(UPDATE_PHONE,act_modify_phone_edt.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
