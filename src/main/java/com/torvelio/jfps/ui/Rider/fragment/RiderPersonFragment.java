/*
 * Rider's "mine" page: a header with avatar, name and phone above a fixed four-entry menu built
 * locally from two parallel arrays. requestData asks the presenter for profile data.
 * getRiderPersonDataSuc fills the header and stores the user info and service phone number that
 * later clicks rely on. Menu positions 0 to 3 open the wallet, task history and evaluation
 * screens, or a dial prompt. Returning RESULT_OK from the profile editor reloads the page. Because
 * of @BindEventBus the fragment also receives RiderPersonDataBean events, which refresh only the
 * displayed phone.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Rider.activity.HistoricalTaskActivity;
import com.torvelio.jfps.ui.Rider.activity.RiderEvaluationActivity;
import com.torvelio.jfps.ui.Rider.activity.RiderPersonDataActivity;
import com.torvelio.jfps.ui.Rider.activity.RiderWalletActivity;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonDataBean;
import com.torvelio.jfps.ui.Rider.bean.RiderPersonFBean;
import com.torvelio.jfps.ui.Rider.mvp.RiderPersonFConTract;
import com.torvelio.jfps.ui.Rider.mvp.RiderPersonFPresenter;
import com.torvelio.jfps.ui.mine.bean.MineOrderBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 骑手 我的
 */
@BindEventBus
public class RiderPersonFragment extends BaseFragmentRefresh<RiderPersonFConTract.Preseneter, NestedScrollView> implements RiderPersonFConTract.View {


    @BindView(R.id.frg_mine_setting_img)
    ImageView frgMineSettingImg;
    @BindView(R.id.frg_mine_Updata_data_tv)
    TextView frgMineUpdataDataTv;
    @BindView(R.id.mine_heard_img)
    CircleImageView mineHeardImg;
    @BindView(R.id.mine_tv_username)
    TextView mineTvUsername;
    @BindView(R.id.mine_tv_phone)
    TextView mineTvPhone;
    @BindView(R.id.base_titlebar_layout)
    RelativeLayout frg_mine_top_re;
    @BindView(R.id.mine_my_service_grid)
    RecyclerView mineMyServiceGrid;

    /**
     * One square size shared by every menu icon, computed once in initView.
     */
    private LinearLayout.LayoutParams mImgParams;
    private CommonAdapter<MineOrderBean> commonAdapter;
    /**
     * Menu rows built from the two arrays below before being handed to the adapter.
     */
    private List<MineOrderBean> List = new ArrayList<>();

    /**
     * Parallel arrays: entry i of ORDERIMG pairs with entry i of ORDERTITLE, and that index is
     * also the position handled in the click switch.
     */
    int[] ORDERIMG = {R.mipmap.wallet_my, R.mipmap.history_my, R.mipmap.comment_my, R.mipmap.service_my};

    String[] ORDERTITLE = {"我的收益", "历史任务", "我的评价", "客服中心"};
    /**
     * Service phone number; it stays null until the first successful load, so the support entry
     * does nothing before then.
     */
    private String tel;
    /**
     * Sent to the profile editor; it is null if that screen is opened before data has loaded.
     */
    RiderPersonFBean.UserInfoBean userInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.frg_riider_person;
    }

    @Override
    public RiderPersonFPresenter initPresenter() {
        return new RiderPersonFPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.frg_ll_mine_head_img));
        // Only pull-to-refresh is used; the page has no further data to page in.
        mRefreshLayout.setEnableLoadmore(false);
        // Integer division: on a 1080 px wide screen each icon is 67 by 67 px.
        int imgWidth = SystemUtil.getScreenWidth() / 16;
        mImgParams = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        initRc();
        // Header sized from the screen width and half of it, for example 1080 and 540 px.
        SystemUtil.GetLayoutParams(frg_mine_top_re, SystemUtil.getScreenWidth(), (SystemUtil.getScreenWidth() / 2));
    }

    private void initRc() {
        // The loop is bounded by ORDERIMG, so ORDERTITLE must be at least as long or it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ORDERIMG.length; i++) {
            MineOrderBean orderBean = new MineOrderBean(ORDERTITLE[i], ORDERIMG[i]);
            List.add(orderBean);
        }
        commonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_rider_person) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = mHolder.getView(R.id.item_mine_img);
                // The same params instance is applied to every icon, giving all rows the same icon
                // size.
                OrderImg.setLayoutParams(mImgParams);
                OrderImg.setImageResource(item.getImg());
                TextView name = mHolder.getView(R.id.item_mine_nametv);
                name.setText(item.getName());
            }
        };
        mineMyServiceGrid.setLayoutManager(new LinearLayoutManager(mContext));
        mineMyServiceGrid.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg));
        mineMyServiceGrid.setAdapter(commonAdapter);
        commonAdapter.addAllData(List);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Cases follow the array order, so adding a menu entry also needs a new case here;
                // unmatched positions do nothing.
                switch (position) {
                    case 0:
                        gotoActivity(RiderWalletActivity.class);
                        break;
                    case 1:
                        gotoActivity(HistoricalTaskActivity.class);
                        break;
                    case 2:
                        gotoActivity(RiderEvaluationActivity.class);
                        break;
                    case 3:
                        showPhone();
                        break;
                }
            }
        });
    }

    private void showPhone() {
        // Without a loaded number the tap is silently ignored.
        if (tel == null) {
            return;
        }
        final PromptDialog promptDialog = new PromptDialog(getActivity(), "电话: " + tel);
        promptDialog.show();
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                promptDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in; it
                // places no call and needs no call permission.
                Uri data = Uri.parse("tel:" + tel);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().getRiderPersonData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Reports zero items on failure, since the page holds no list of loaded data.
        failureAfter(0);
    }

    @OnClick({R.id.frg_mine_setting_img, R.id.frg_mine_Updata_data_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_mine_setting_img:
                // The settings icon closes the host activity rather than opening a settings
                // screen.
                getActivity().finish();
                break;
            case R.id.frg_mine_Updata_data_tv:
                Bundle bundle = new Bundle();
                // A null userInfoBean is still put under "data", so the editor must handle a
                // missing profile.
                bundle.putParcelable("data", userInfoBean);
                gotoActivity(RiderPersonDataActivity.class, bundle, 17);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK result reloads the profile.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void getRiderPersonDataSuc(RiderPersonFBean bean) {
        // Kept for the profile editor; the local copy below is used for the header.
        userInfoBean = bean.getUser_info();
        RiderPersonFBean.UserInfoBean infoBean = bean.getUser_info();
        GlideUtil.loadImg(mContext, infoBean.getAvatar(), mineHeardImg);
        mineTvUsername.setText(infoBean.getReal_name());
        mineTvPhone.setText(infoBean.getRider_mobile());
        // Stored for the support menu entry; it is not displayed on this page.
        tel = infoBean.getTel();
        // Always reports one item, since a successful load fills the single header.
        successAfter(1);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the TextView can be updated
     * directly; name and avatar wait for the next reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonDataRefresh(RiderPersonDataBean bean) {
        mineTvPhone.setText(bean.getMobile());
    }

}
