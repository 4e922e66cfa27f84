/*
 * Shows a single information-detail screen built on BaseActivity with a SkillDetailsAPresenter.
 * initView sets the title and builds an image carousel, and requestData fills the phone number.
 * Taps either toggle a local favourite icon or open a confirm dialog that dials that number. The
 * carousel's auto-scroll timer follows the activity lifecycle: it starts in onResume, stops in
 * onPause and is cleared in onDestroy, so onResume relies on mBanner already being bound. The
 * mobile field is shared between requestData and the call dialog, so it holds null until
 * requestData has run.
 */
package com.torvelio.jfps.ui.home.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.mvp.SkillDetailsAConTract;
import com.torvelio.jfps.ui.home.mvp.SkillDetailsAPresenter;
import com.torvelio.jfps.utils.CallPhoneUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.display.DisplayUtil;
import com.yang.base.widgets.RoundImageView;
import com.yang.base.widgets.dialog.PromptDialog;
import com.yang.base.widgets.lbanners.LMBanners;
import com.yang.base.widgets.lbanners.adapter.LBaseAdapter;
import com.yang.base.widgets.lbanners.transformer.TransitionEffect;

import java.util.ArrayList;
import java.util.List;

public class SkillDetailsActivity extends BaseActivity<SkillDetailsAPresenter>implements SkillDetailsAConTract.View {


    @BindView(R.id.skill_details_collection_ibtn)
    ImageButton mImgvCollection;
    @BindView(R.id.skill_details_update_time_tv)
    TextView mSkillDetailsUpdateTimeTv;
    @BindView(R.id.skill_details_browse_count_tv)
    TextView mSkillDetailsBrowseCountTv;
    @BindView(R.id.skill_details_job_tv)
    TextView mSkillDetailsJobTv;
    @BindView(R.id.skill_details_area_tv)
    TextView mSkillDetailsAreaTv;
    @BindView(R.id.skill_details_contacts_tv)
    TextView mSkillDetailsContactsTv;
    @BindView(R.id.skill_details_mobile_tv)
    TextView mSkillDetailsMobileTv;
    @BindView(R.id.skill_details_job_details_tv)
    TextView mSkillDetailsJobDetailsTv;
    @BindView(R.id.skill_details_head_img)
    RoundImageView mSkillDetailsHeadImg;
    @BindView(R.id.skill_details_name_tv)
    TextView mSkillDetailsNameTv;
    @BindView(R.id.skill_details_phone_tv)
    TextView mSkillDetailsPhoneTv;

    private String mobile;// 拨打电话

    /**
     * Changes only on collection button taps; it starts false, so the first tap shows the filled
     * icon.
     */
    private boolean isCollection = false;//是否收藏

    @Override
    public int getLayoutId() {
        return R.layout.act_skill_details;
    }

    @Override
    public SkillDetailsAPresenter initPresenter() {
        return new SkillDetailsAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("信息详情");

        initBanner();//初始化


    }

    @Override
    public void requestData() {
        mobile = "10086";
    }

    @BindView(R.id.skill_details_banner)
    LMBanners mBanner;
    @BindView(R.id.skill_details_indocator_tv)
    TextView mTvIndocator;

    /**
     * Builds the carousel from a fixed list of four image URLs. It sizes the banner, supplies one
     * inflated page per URL, sets timing and looping, and keeps an n/total text counter in step
     * with the selected page.
     */
    private void initBanner() {
        final List<String> images = new ArrayList<>();
        images.add("http://img4.imgtn.bdimg.com/it/u=725455241,3026037245&fm=27&gp=0.jpg");
        images.add("http://img2.imgtn.bdimg.com/it/u=3029150868,1435420752&fm=27&gp=0.jpg");
        images.add("http://img5.imgtn.bdimg.com/it/u=3324877632,3994437027&fm=27&gp=0.jpg");
        images.add("http://img0.imgtn.bdimg.com/it/u=1573673083,1812745757&fm=200&gp=0.jpg");
        // Height is two thirds of the screen width, using integer division before the multiply:
        // width 1080 gives 1080/3*2 = 720, and width 1081 also gives 360*2 = 720.
        mBanner.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtil.getMobileWidth(this), DisplayUtil.getMobileWidth(this) / 3 * 2));
        mBanner.setAdapter(new LBaseAdapter<String>() {
            @Override
            public View getView(LMBanners lBanners, Context context, int position, String images) {

                // Inflating with a null parent means the layout_ attributes on the root of
                // layout_banner are not turned into layout params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_banner, null);
                ImageView imgConver = view.findViewById(R.id.banner_img);
                GlideUtil.loadImg(SkillDetailsActivity.this, images, imgConver);

                imgConver.setOnClickListener(new View.OnClickListener() {// banner的点击监听,请写此方法内
                    @Override
                    public void onClick(View v) {
                    }
                });
                return view;
            }
        }, images);
        mBanner.setAutoPlay(true); // 设置自动播放 默认为true
        mBanner.setVertical(false);// 是否是竖向滚动,默认是横向：false,可选参数 true
        // 设置滚动延时时间 1000ms
        mBanner.setScrollDurtion(1000);
        // 设置是否支持循环 true
        mBanner.setCanLoop(true);
        // 设置滚动效果 无缩放效果
        mBanner.setHoriZontalTransitionEffect(TransitionEffect.Default);
        // 设置自动播放间隔时间 3000ms
        mBanner.setDurtion(3000);
        // 隐藏指示器
        mBanner.hideIndicatorLayout();
        // 设置圆点指示器位置 居中
        mBanner.setIndicatorPosition(LMBanners.IndicaTorPosition.BOTTOM_MID);
        // 设置圆点指示图片 选中和未选中图片
        mBanner.setSelectIndicatorRes(R.drawable.page_indicator_select);
        mBanner.setUnSelectUnIndicatorRes(R.drawable.page_indicator_unselect);
        // 设置文字指示器
        mBanner.setOnLMBannersOnPageChange(new LMBanners.LMBannersOnPageChange() {
            @Override
            public void onLMBannersPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onLMBannersPageSelected(int position) {
                // Positions are zero-based, so with the four URLs above the first page shows 1/4
                // and the last shows 4/4; images here is the final outer list captured by this
                // listener.
                mTvIndocator.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onLMBannersPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 必须清除
        if (mBanner != null) {
            // Skipped when mBanner is null, so this cleanup cannot throw on a missing view.
            mBanner.clearImageTimerTask();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer while paused keeps the carousel from advancing while the screen is
        // not in front; onResume restarts it.
        mBanner.stopImageTimerTask(); // 停止轮播
    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startImageTimerTask(); // 开始轮播
    }

    /**
     * Bound to two ids; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.skill_details_collection_ibtn, R.id.skill_details_call_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skill_details_collection_ibtn:
                // Flips the local flag and swaps the icon in step; this method does not save the
                // state or send it anywhere.
                if (isCollection) {//取消任务收藏
                    isCollection = false;
                    mImgvCollection.setImageResource(R.mipmap.collect_fill_not);
                } else {//任务收藏
                    isCollection = true;
                    mImgvCollection.setImageResource(R.mipmap.collect_fill_);
                }
                break;
            case R.id.skill_details_call_layout:
                // The dialog text and the dial call read the same mobile value; if requestData has
                // not set it, string concatenation shows the word null after the label.
                PromptDialog promptDialog = new PromptDialog(mContext, "电话：" + mobile);
                promptDialog.setRightBtnText("拨打");
                promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {

                    @Override
                    public void onConfirm() {
                        // Dialing happens only on confirm; the cancel callback does nothing here.
                        CallPhoneUtil.callPhone(mContext, mobile);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                promptDialog.show();
                break;
        }
    }
}
