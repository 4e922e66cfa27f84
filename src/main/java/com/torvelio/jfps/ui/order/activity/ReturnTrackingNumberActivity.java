/*
 * Lets the user enter a courier company name and a tracking number for a return identified by the
 * refundSn extra. initView reads the extra if one is present and turns the title bar's right-hand
 * text into a confirm button. The button's handler checks the name first and then the number, and
 * shows a prompt for the first one that is empty. When both are filled, it shows a success toast
 * and closes the screen.
 */
package com.torvelio.jfps.ui.order.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.order.mvp.ReturnTrackingNumberAConTract;
import com.torvelio.jfps.ui.order.mvp.ReturnTrackingNumberAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

public class ReturnTrackingNumberActivity extends BaseActivity<ReturnTrackingNumberAPresenter> implements ReturnTrackingNumberAConTract.View {
    /**
     * The extras key for the refund number. refundSn stays null when there are no extras or the
     * key is absent.
     */
    public static final String KEY_REFUND_SN = "refundSn";
    @BindView(R.id.return_tracking_name_et)
    EditText returnTrackingNameEt;
    @BindView(R.id.return_tracking_number_et)
    EditText returnTrackingNumberEt;

    private String refundSn;
    @Override
    public int getLayoutId() {
        return R.layout.act_layout_return_tracking_number;
    }

    @Override
    public ReturnTrackingNumberAPresenter initPresenter() {
        return new ReturnTrackingNumberAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("退货运单号");

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            refundSn = bundle.getString(KEY_REFUND_SN);
        }
        // The title bar's right-hand text view is shared from the base activity. Here it is made
        // visible, recolored with the theme color and given the confirm handler.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("确定");
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, so only one prompt is shown per tap. An empty name is
                // reported before an empty number.
                if (StringUtil.isEmpty(returnTrackingNameEt.getText().toString())){
                    showToast("请输入快递公司名");
                }else if (StringUtil.isEmpty(returnTrackingNumberEt.getText().toString())){
                    showToast("请输入快递单号");
                }else {
                    showToast("提交成功");
                    finish();
                }

            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
