/*
 * Lets the user edit a nickname and submit it through the presenter. A caller builds the extras
 * with getBundle, and initView shows that name, cut to ten characters, with the caret at the end;
 * requestData wires the delete icon. The title-bar confirm button trims the text, rejects an empty
 * value, keeps it in submittedNickname and calls the presenter. getNicknameSuc then writes that
 * stored value to UserBiz, posts an update event and returns it to the caller under
 * UPDATE_NICKNAME before finishing.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.ModifyNicknameActivityAConTract;
import com.torvelio.jfps.ui.mine.mvp.ModifyNicknameActivityAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.utils.event.UserDataUpdateSucEvent;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class ModifyNicknameActivity extends BaseActivity<ModifyNicknameActivityAPresenter> implements ModifyNicknameActivityAConTract.View {

    @BindView(R.id.act_modify_nickname_edt)
    EditText act_modify_nickname_edt;
    @BindView(R.id.delete_edittext)
    ImageView deleteEdittext;

    /**
     * The trimmed nickname sent with the last submit request.
     */
    private String submittedNickname;

    public static final String UPDATE_NICKNAME = "UPDATE_NICKNAME";

    /**
     * Builds the extras that initView reads. getNicknameSuc puts the result under the same key
     * value, so a caller can read both the input and the result with UPDATE_NICKNAME.
     */
    public static Bundle getBundle(String name){
        Bundle bundle = new Bundle();
        bundle.putString(UPDATE_NICKNAME,name);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_nickname;
    }

    @Override
    public ModifyNicknameActivityAPresenter initPresenter() {
        return new ModifyNicknameActivityAPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("设置昵称");
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("确定");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String nickname = bundle.getString(UPDATE_NICKNAME);
            if(StringUtil.isNotEmpty(nickname)){
                // Longer names keep only their first ten characters. A 12-character name shows its
                // first 10, and confirming without edits sends that shortened value.
                if(nickname.length() > 10){
                    nickname = nickname.substring(0,10);
                }
                act_modify_nickname_edt.setText(nickname);
                // Puts the caret after the last character, for example at index 4 for a
                // 4-character name.
                act_modify_nickname_edt.setSelection(nickname.length());
            }
        }
    }

    @Override
    public void requestData() {
        clearEditText(act_modify_nickname_edt,deleteEdittext);
    }

    @OnClick( R.id.title_bar_right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_right_tv:{
                // After trimming, input made only of spaces counts as empty and is rejected, and "
                // Tom " is sent as "Tom".
                String nickname = act_modify_nickname_edt.getText().toString().trim();
                if(StringUtil.isEmpty(nickname)){
                    showToast("昵称不能为空");
                    return;
                }
                // Kept so the success callback uses exactly the value that was sent, even if the
                // field is edited while the request is pending.
                submittedNickname = nickname;
                getPresenter().getNickname(nickname);
                break;
            }
        }
    }

    //清除输入框
    protected void clearEditText(final EditText editText, final ImageView delImageView) {
        // All three listeners follow one rule: the delete icon is visible only while the field has
        // text. The focus listener also hides it whenever focus is lost. Clicking the icon empties
        // the field, which runs afterTextChanged and hides the icon.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(editText.getText().length()!=0){
                    delImageView.setVisibility(View.VISIBLE);
                }else{
                    delImageView.setVisibility(View.INVISIBLE);
                }

            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View hasFocus, boolean arg1) {
                if(editText.getText().length()!=0){
                    delImageView.setVisibility(View.VISIBLE);
                }else{
                    delImageView.setVisibility(View.INVISIBLE);
                }
                // Runs after the text check, so an unfocused field never shows the icon, even when
                // it has text.
                if (!arg1) {
                    delImageView.setVisibility(View.INVISIBLE);
                }

            }
        });

        delImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                editText.setText("");
            }
        });

    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getNicknameSuc() {
        showToast("修改成功");
        // The value that was submitted, not the field's current text.
        String nickname = submittedNickname;
        UserBiz.updateNickname(nickname);
        // The event carries null in its first slot and the nickname in its second.
        // PersonalDataActivity posts avatar changes the other way round, with the avatar first and
        // null second.
        EventBusUtil.post(new UserDataUpdateSucEvent(null,nickname));

        Intent intent = new Intent();
        intent.putExtra("UPDATE_NICKNAME",nickname);
        // PersonalDataActivity.onActivityResult acts on the returned name only when the result
        // code is RESULT_OK.
        setResult(RESULT_OK,intent);
        finish();
    }
}
