/*
 * Shows a skilled-worker hub with a theme-colored status bar and a header sized from the screen
 * width. It sends its back, résumé, deposit and platform-rental entries to other screens or
 * closes. requestData does no work, so the only setup happens in initView.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.activity.EarnestMoneyActivity;
import com.torvelio.jfps.ui.Business.activity.TerraceRentActivity;
import com.torvelio.jfps.ui.home.activity.SkillDetailsActivity;
import com.torvelio.jfps.ui.mine.mvp.SkilledWorkerAConTract;
import com.torvelio.jfps.ui.mine.mvp.SkilledWorkerAPresenter;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.CircleImageView;

/**
 * 我是技术工
 */

public class SkilledWorkerActivity extends BaseActivity<SkilledWorkerAPresenter> implements SkilledWorkerAConTract.View {

    /**
     * The title-bar layout is bound under this field so initView can size it.
     */
    @BindView(R.id.base_titlebar_layout)
    RelativeLayout frg_mine_top_re;
    @BindView(R.id.act_skilled_worker_headimg)
    CircleImageView mActSkilledWorkerHeadimg;
    @BindView(R.id.act_skilled_worker_nickname)
    TextView mActSkilledWorkerNickname;
    @BindView(R.id.act_skilled_worker_phone)
    TextView mActSkilledWorkerPhone;
    @BindView(R.id.act_skilled_worker_resume_tv)
    TextView mActSkilledWorkerResumeTv;
    @BindView(R.id.act_skilled_worker_margin_tv)
    TextView mActSkilledWorkerMarginTv;
    @BindView(R.id.act_skilled_worker_platform_rent_tv)
    TextView mActSkilledWorkerPlatformRentTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skilled_worker;
    }

    @Override
    public SkilledWorkerAPresenter initPresenter() {
        return new SkilledWorkerAPresenter(this);
    }

    @Override
    public void initView() {
        // The status bar takes the theme color before the header is sized.
        setStatusBarColor(R.color.theme_color);
        setDrakMode(false);
        // Passes the screen width and half of it as the header size; for example, a
        // 1080-pixel-wide screen gives 1080 and 540.
        SystemUtil.GetLayoutParams(frg_mine_top_re, SystemUtil.getScreenWidth(), SystemUtil.getScreenWidth() / 2);

    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * The four bound ids are the back view and the three entry rows; any other id falls to the
     * empty default.
     */
    @OnClick({R.id.act_skilled_worker_back, R.id.act_skilled_worker_resume, R.id.act_skilled_worker_margin, R.id.act_skilled_worker_platform_rent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back is a view in this layout, not the base title bar, and it finishes without
            // setting a result.
            case R.id.act_skilled_worker_back:
                finish();
                break;
            case R.id.act_skilled_worker_resume:
                // Opens the skill details screen with no extras.
                gotoActivity(SkillDetailsActivity.class);
                break;
            case R.id.act_skilled_worker_margin:
                //跳转保证金
                gotoActivity(EarnestMoneyActivity.class);
                break;
            case R.id.act_skilled_worker_platform_rent:
                //跳转平台租聘
                gotoActivity(TerraceRentActivity.class);
                break;
            default:
                break;
        }
    }
}
