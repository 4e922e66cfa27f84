/*
 * Reads an account and password and sends login or OA login requests, or picks a photo and uploads
 * it as the avatar. Every request goes to the presenter of the hosting MainActivity, so the
 * fragment works only inside that activity. Photo picking runs through a PhotoPickerDialog made on
 * first use, whose result arrives in onActivityResult.
 */
package com.torvelio.jfps.ui.templateModule;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.jfps.ui.templateMain.MainActivity;
import com.torvelio.jfps.ui.templateMain.contract.MainContract;
import com.yang.base.base.BaseFragment;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.check.CheckUtil;

import java.io.File;
import java.util.List;

/**
 * "模块" tab of the test page: login, avatar upload and OA login through the test page's
 * presenter (MainPresenter), whose view is the host activity.
 */
public class ModuleFragment extends BaseFragment<BasePresenter> implements View.OnClickListener {

    private EditText mAccount;
    private EditText mPwd;
    private PhotoPickerDialog mPhotoPickerDialog;

    @Override
    public int getLayoutId() {
        return R.layout.frg_module;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mAccount = findViewById(R.id.frg_module_account);
        mPwd = findViewById(R.id.frg_module_pwd);
        findViewById(R.id.frg_module_login).setOnClickListener(this);
        findViewById(R.id.frg_module_oa_login).setOnClickListener(this);
        findViewById(R.id.frg_module_avatar).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    private MainContract.Presenter hostPresenter() {
        // Fails with ClassCastException if the host is another activity, and with
        // NullPointerException while detached, when getActivity is null.
        return ((MainActivity) getActivity()).getPresenter();
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed on every click, so "  a  " becomes "a".
        String account = mAccount.getText().toString().trim();
        String pwd = mPwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.frg_module_login:
            case R.id.frg_module_oa_login:
                // One check serves both login buttons, so neither request is sent when either
                // field is blank after trimming.
                if (CheckUtil.isEmpty(account) || CheckUtil.isEmpty(pwd)) {
                    showToast("账号和密码不能为空");
                } else if (v.getId() == R.id.frg_module_login) {
                    hostPresenter().login(account, pwd);
                } else {
                    hostPresenter().oaLogin(account, pwd);
                }
                break;
            case R.id.frg_module_avatar:
                if (mPhotoPickerDialog == null) {
                    // Made once and reused; selectionMode is set only at creation.
                    mPhotoPickerDialog = new PhotoPickerDialog(this);
                    // single selection
                    mPhotoPickerDialog.selectionMode = 1;
                }
                mPhotoPickerDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog decides whether the result is its own; before any avatar tap it is null and
        // results are ignored.
        if (mPhotoPickerDialog != null) {
            List<LocalMedia> selectList = mPhotoPickerDialog.handleResult(requestCode, resultCode, data);
            if (CheckUtil.isListNotEmpty(selectList)) {
                // Only the first chosen picture is uploaded, from its compressed path.
                hostPresenter().uploadAvatar(new File(selectList.get(0).getCompressPath()));
            }
        }
    }
}
