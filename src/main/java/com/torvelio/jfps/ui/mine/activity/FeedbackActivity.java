/*
 * Collects feedback text and sends it through FeedbackAPresenter. A success callback from the
 * presenter shows a confirmation dialog, and dismissing that dialog finishes the activity.
 * Failures are reported as a toast.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.mvp.FeedbackAConTract;
import com.torvelio.jfps.ui.mine.mvp.FeedbackAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.BaseDialog;

public class FeedbackActivity extends BaseActivity<FeedbackAPresenter> implements FeedbackAConTract.View {

    @BindView(R.id.act_feedback_content)
    EditText act_feedback_content;

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    public FeedbackAPresenter initPresenter() {
        return new FeedbackAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("意见反馈");

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_feedback_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_feedback_submit: // 提交
                // Trimmed first, so input that is only whitespace counts as empty and is not sent.
                String content = act_feedback_content.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    showToast("反馈内容不能为空");
                } else {
                    getPresenter().getFeedback(content);
                }
                break;
            default:
                break;
        }
    }

    private void ShowDialog() {
        // Anonymous subclass whose only job is to supply the confirmation layout.
        final BaseDialog baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_feed_sucess;
            }
        };
        baseDialog.show();
        // findViewById is called after show, because the dialog's layout is in place once it has
        // been shown.
        baseDialog.findViewById(R.id.feed_sucess_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        // Any dismissal, whether by the button, the back key or another route, finishes the
        // feedback screen.
        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getFeedbackSuc() {
        // Runs only after the presenter reports a successful submission.
        ShowDialog();
    }
}
