/*
 * Builds and drives the account tab of the app: the profile header, a four-cell order-status grid,
 * a three-cell wallet/coupon/points grid and a six-cell services grid, each backed by its own
 * CommonAdapter over a list of MineOrderBean built from parallel icon and title arrays.
 * requestData is the single entry point for loading: it shows the cached user from UserBiz right
 * away and, when logged in, asks the presenter for fresh personal data, whose callback
 * getPersonalDataSuc relabels the services grid, fills the order badges and records the sign-in
 * state. Login, logout, profile-edit and refresh events from EventBus, plus any OK activity
 * result, all route back into requestData or updatePageByData. Nearly every click first checks
 * UserBiz.getLoginState() and sends a logged-out user to LoginActivity.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.event.ShoppingCartBean;
import com.torvelio.jfps.ui.Business.activity.BusinessCenterActivity;
import com.torvelio.jfps.ui.Evaluation.activity.MyEvaluationActivity;
import com.torvelio.jfps.ui.LoginTest.activity.LoginActivity;
import com.torvelio.jfps.ui.LoginTest.bean.UserBean;
import com.torvelio.jfps.ui.Main.mvp.MineFConTract;
import com.torvelio.jfps.ui.Main.mvp.MineFPresenter;
import com.torvelio.jfps.ui.Rider.activity.RiderCenterActivity;
import com.torvelio.jfps.ui.home.activity.PersonMessageActivity;
import com.torvelio.jfps.ui.mine.activity.ApplyRiderActivity;
import com.torvelio.jfps.ui.mine.activity.ApplyStoreStepOneActivity;
import com.torvelio.jfps.ui.mine.activity.IntegralMallActivity;
import com.torvelio.jfps.ui.mine.activity.MerchantAuditActivity;
import com.torvelio.jfps.ui.mine.activity.MineCollectionActivity;
import com.torvelio.jfps.ui.mine.activity.MineCouPonsActivity;
import com.torvelio.jfps.ui.mine.activity.MineWalletActivity;
import com.torvelio.jfps.ui.mine.activity.OrderManagementActivity;
import com.torvelio.jfps.ui.mine.activity.PersonalDataActivity;
import com.torvelio.jfps.ui.mine.activity.SettingActivity;
import com.torvelio.jfps.ui.mine.activity.ShippingAddressActivity;
import com.torvelio.jfps.ui.mine.bean.MineOrderBean;
import com.torvelio.jfps.ui.mine.bean.PersonalDataABean;
import com.torvelio.jfps.ui.mine.bean.RiderStatusBean;
import com.torvelio.jfps.ui.mine.bean.SignBean;
import com.torvelio.jfps.ui.mine.bean.UserDataBean;
import com.torvelio.jfps.utils.UserBiz;
import com.torvelio.jfps.utils.event.ExitLoginEvent;
import com.torvelio.jfps.utils.event.LoginSucEvent;
import com.torvelio.jfps.utils.event.UserDataUpdateSucEvent;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose presenter is MineFPresenter and whose refreshable content is a NestedScrollView;
 * it receives presenter results through the MineFConTract.View callbacks below.
 */
@BindEventBus
public class MineFragment extends BaseFragmentRefresh<MineFConTract.Preseneter, NestedScrollView> implements MineFConTract.View {

    @BindView(R.id.mine_heard_img)
    CircleImageView mine_heard_img;

    @BindView(R.id.mine_tv_username)
    TextView mine_tv_username;

    @BindView(R.id.mine_tv_phone)
    TextView mine_tv_phone;

    @BindView(R.id.mine_my_service_grid)
    RecyclerView mine_my_service_grid;

    @BindView(R.id.mine_status_order_grid)
    RecyclerView mine_status_order_grid;

    @BindView(R.id.mine_function_rv)
    RecyclerView mine_function_rv;

    @BindView(R.id.base_titlebar_layout)
    RelativeLayout frg_mine_top_re;

    @BindView(R.id.frg_mine_tv_login_img)
    TextView frg_mine_tv_login_img;

    @BindView(R.id.mine_user_info_rl)
    RelativeLayout mine_user_info_rl;

    /**
     * Side length in pixels for every grid icon, set in initView before the grids are built,
     * because all three adapters read it in convert.
     */
    private int width;
    /**
     * Sign-in flag from the server or from a successful sign; only the value "1" counts as signed,
     * and null (before the first data load) counts as not signed.
     */
    private String is_sign;

    /**
     * ORDERIMG and ORDERTITLE are parallel: index i of each describes the same cell, and the loops
     * size themselves by ORDERIMG.length, so ORDERTITLE must be at least as long.
     */
    int[] ORDERIMG = {R.mipmap.obligation_my, R.mipmap.delivery_my, R.mipmap.evaluate_my, R.mipmap.refund_mine};
    String[] ORDERTITLE = {"待付款", "待收货", "待评价", "退款/售后"};
    /**
     * Badge counts per order cell, null until the first getPersonalDataSuc; that method allocates
     * a fresh array of ORDERIMG.length each time.
     */
    String[] ORDERNUMBER;

    int[] FUNCTIONIMG = {R.mipmap.purse_my, R.mipmap.coupon_my, R.mipmap.integration_my};
    String[] FUNCTIONTITLE = {"我的钱包", "我的优惠券", "积分商城"};

    /**
     * SERVICESTITLE is rewritten at indexes 3, 4 and 5 depending on the user's role, and those
     * edits persist across reloads until updatePageByData(null) resets them.
     */
    int[] SERVICESIMG = {R.mipmap.address_my, R.mipmap.commodity_collect_selected, R.mipmap.estimate_my, R.mipmap.busines_my, R.mipmap.deliveryman_my, R.mipmap.worker_my};
    String[] SERVICESTITLE = {"收货地址", "我的收藏", "我的评价", "申请为商家", "申请为骑手", "申请为技工"};

    /**
     * Each list mirrors the contents of the adapter below it; every rebuild clears both the list
     * and the adapter before re-adding, so cells are never duplicated.
     */
    private List<MineOrderBean> orderList;
    private List<MineOrderBean> functionList;
    private List<MineOrderBean> servicesList;
    private CommonAdapter<MineOrderBean> commonAdapter;
    private CommonAdapter<MineOrderBean> functionCommonAdapter;
    private CommonAdapter<MineOrderBean> ServicesCommonAdapter;
    @BindView(R.id.frg_mine_Sign_in_tv)
    TextView sign_already;
    @BindView(R.id.frg_mine_message_point_iv)
    ImageView mMsgPoint;   //消息小红点

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine;
    }

    @Override
    public MineFPresenter initPresenter() {
        return new MineFPresenter(this);
    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        functionList = new ArrayList<>();
        servicesList = new ArrayList<>();
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.base_titlebar_layout));
        StatusBarUtil.setPaddingSmart(getActivity(), findViewById(R.id.frg_ll_mine_head_img));

        // Integer division: on a 1080-pixel-wide screen each icon is 1080 / 16 = 67 pixels square.
        width = SystemUtil.getScreenWidth() / 16;
        // Only pull-to-refresh is used on this page; there is nothing to page in.
        mRefreshLayout.setEnableLoadmore(false);
        initOrderGridview();
        initFunctionGridview();
        initServicesGridview();
        // Applied to all three grids because each one sits inside the NestedScrollView.
        RvUtil.solveNestQuestion(mine_status_order_grid);
        RvUtil.solveNestQuestion(mine_function_rv);
        RvUtil.solveNestQuestion(mine_my_service_grid);
        // The top title area is sized to the full screen width and half of it as height, e.g. 1080
        // by 540.
        SystemUtil.GetLayoutParams(frg_mine_top_re, SystemUtil.getScreenWidth(), SystemUtil.getScreenWidth() / 2);
    }

    @Override
    public void requestData() {
        // Logged-in users get a network fetch whose success or error path reports back to the
        // refresh layout; logged-out users report success at once because there is nothing to
        // fetch.
        if (UserBiz.getLoginState()) {
            getPresenter().getPersonalData();
        } else {
            successAfter(1);
        }

        // Runs whether or not a fetch was started, so the cached profile appears immediately and
        // the server result overwrites it later.
        updatePageByData(UserBiz.getUserData());//用户信息页面显示
    }

    private void initOrderGridview() {

        // Initial cells carry no count, so no badge shows until getPersonalDataSuc supplies
        // numbers.
        for (int i = 0; i < ORDERIMG.length; i++) {
            MineOrderBean orderBean = new MineOrderBean(ORDERTITLE[i], ORDERIMG[i]);
            orderList.add(orderBean);
        }
        commonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_mine_order) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = (ImageView) mHolder.getView(R.id.item_mine_order_img);
                SystemUtil.GetLayoutParams(OrderImg, width, width);
                OrderImg.setImageResource(item.getImg());

                TextView name = (TextView) mHolder.getView(R.id.item_mine_order_name_tv);
                name.setText(item.getName());

                TextView number = (TextView) mHolder.getView(R.id.item_mine_order_number_tv);
                // A badge shows only for a non-null count other than "0" and never for the fourth
                // cell; e.g. count "2" shows at position 0 but stays hidden at position 3.
                if (item.getNumber() != null && !"0".equals(item.getNumber()) && position != 3) {
                    number.setVisibility(View.VISIBLE);
                    number.setText(item.getNumber());
                } else {
                    number.setVisibility(View.GONE);
                }
            }
        };

        // Four columns so the four order cells sit in one row.
        mine_status_order_grid.setLayoutManager(new GridLayoutManager(mContext, 4));
        mine_status_order_grid.setAdapter(commonAdapter);
        commonAdapter.addAllData(orderList);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Logged-out users are sent to login instead of the order list.
                if (!UserBiz.getLoginState()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // TYPE is the one-based cell index as a string: position 0 gives "1", position
                    // 3 gives "4".
                    bundle.putString("TYPE", position + 1 + "");
                    switch (position) {
                        case 0:
                            // All four cells open the same screen with request code 0x11; only
                            // TYPE differs, and an OK result reloads this page through
                            // onActivityResult.
                            gotoActivity(OrderManagementActivity.class, bundle, 0x11);
                            break;
                        case 1:
                            gotoActivity(OrderManagementActivity.class, bundle, 0x11);
                            break;
                        case 2:
                            gotoActivity(OrderManagementActivity.class, bundle, 0x11);
                            break;
                        case 3:
                            gotoActivity(OrderManagementActivity.class, bundle, 0x11);
                            break;
                    }
                }
            }
        });
    }

    private void initFunctionGridview() {
        for (int i = 0; i < FUNCTIONIMG.length; i++) {
            functionList.add(new MineOrderBean(FUNCTIONTITLE[i], FUNCTIONIMG[i]));
        }

        functionCommonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_common_img_text) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = (ImageView) mHolder.getView(R.id.item_mine_img);
                SystemUtil.GetLayoutParams(OrderImg, width, width);
                OrderImg.setImageResource(item.getImg());
                TextView name = (TextView) mHolder.getView(R.id.item_mine_nametv);
                name.setText(item.getName());
            }
        };

        // Three columns for the three function cells.
        mine_function_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mine_function_rv.setAdapter(functionCommonAdapter);
        functionCommonAdapter.addAllData(functionList);
        functionCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                if (!UserBiz.getLoginState()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    //0我的钱包  1我的优惠券  2积分商城
                    switch (position) {
                        case 0:
                            gotoActivity(MineWalletActivity.class);
                            break;
                        case 1:
                            gotoActivity(MineCouPonsActivity.class);
                            break;
                        case 2:
                            gotoActivity(IntegralMallActivity.class);
                            break;
                    }
                }

            }
        });


    }

    private void initServicesGridview() {
        for (int i = 0; i < SERVICESIMG.length; i++) {
            servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
        }

        ServicesCommonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_common_img_text) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = (ImageView) mHolder.getView(R.id.item_mine_img);
                SystemUtil.GetLayoutParams(OrderImg, width, width);
                OrderImg.setImageResource(item.getImg());
                TextView name = (TextView) mHolder.getView(R.id.item_mine_nametv);
                name.setText(item.getName());
            }
        };
        // Four columns, so the six service cells lay out as a row of four and a row of two.
        mine_my_service_grid.setLayoutManager(new GridLayoutManager(mContext, 4));
        mine_my_service_grid.setAdapter(ServicesCommonAdapter);
        ServicesCommonAdapter.addAllData(servicesList);
        ServicesCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                if (!UserBiz.getLoginState()) {
                    gotoActivity(LoginActivity.class);
                } else {
                    // Positions are fixed by SERVICESIMG order, so relabelling a cell to its
                    // centre title does not change which branch runs.
                    switch (position) {
                        case 0:
                            gotoActivity(ShippingAddressActivity.class);
                            break;
                        case 1:
                            gotoActivity(MineCollectionActivity.class);
                            break;
                        case 2:
                            gotoActivity(MyEvaluationActivity.class);
                            break;
                        case 3:
                            //申请为商家 - 判断是否申请
                            getPresenter().getApplyStatus();
                            break;
                        case 4:
                            //申请为骑手 - 判断是否申请
                            getPresenter().getApplyRiderStatus();
                            break;
                        case 5:
                            // The sixth cell only shows a toast, even after it is relabelled for
                            // type "3" users.
                            showToast("开发中,敬请期待~");
                            break;
                    }
                }

            }
        });
    }

    /**
     * Shown for presenter failures; failureAfter(0) tells the refresh layout the load did not
     * succeed.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(0);
    }


    /**
     * One handler for the header, settings, order row, sign-in and message views; all but the
     * login view require a logged-in user.
     */
    @OnClick({R.id.frg_mine_tv_login_img, R.id.frg_ll_mine_head_img, R.id.frg_mine_setting_img, R.id.frg_mine_my_order_lin, R.id.frg_mine_Sign_in_tv, R.id.frg_mine_message_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_ll_mine_head_img:  //个人资料
                if (UserBiz.getLoginState()) {
                    gotoActivity(PersonalDataActivity.class);
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.frg_mine_message_layout:  //消息页面
                if (UserBiz.getLoginState()) {
                    gotoActivity(PersonMessageActivity.class);
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.frg_mine_tv_login_img:  //登陆
                // The login view is only visible when logged out (see updatePageByData), so no
                // state check is made.
                gotoActivity(LoginActivity.class);
                break;

            case R.id.frg_mine_Sign_in_tv:  //每日签到
                if (UserBiz.getLoginState()) {
                    // A local "1" skips the network call; getSignSuc sets it so a second tap in
                    // the same session only toasts.
                    if ("1".equals(is_sign)) {
                        showToast("你已经签到过了");
                    } else {
                        getPresenter().getSign(UserBiz.getUserId());
                    }
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;

            case R.id.frg_mine_setting_img:
                if (UserBiz.getLoginState()) {
                    gotoActivity(SettingActivity.class);
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;

            case R.id.frg_mine_my_order_lin:
                if (UserBiz.getLoginState()) {
                    // Unlike the order grid, no TYPE bundle is passed, but the same request code
                    // 0x11 is used so an OK result still reloads the page.
                    gotoActivity(OrderManagementActivity.class, 0x11);
                } else {
                    gotoActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Shows the sign-in reward dialog with the points text from the server and switches the sign
     * button to its signed style; the dialog's only button dismisses it.
     */
    private void ShowSignDialog(String integral) {

        final BaseDialog baseDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_mine_sign;
            }
        };
        baseDialog.show();
        baseDialog.findViewById(R.id.dialog_mine_know_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        });
        TextView day_integral_tv = (TextView) baseDialog.findViewById(R.id.dialog_day_integral_tv);
        day_integral_tv.setText(integral);
        // Same style and text that getPersonalDataSuc applies when is_sign is "1", so the button
        // looks the same before and after a reload.
        sign_already.setBackgroundResource(R.drawable.shape_sign_alreadly);
        sign_already.setText("已签到");
    }


    // 修改昵称和头像 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarUpdateSucEvent(UserDataUpdateSucEvent event) {
        if (event.isHaveHeader()) {
            GlideUtil.loadImg(mContext, "http://images.example/" + event.getHeader(), mine_heard_img);
        }
        if (event.isHaveNickname()) {
            mine_tv_username.setText(event.getNickname());
        }
    }

    // 登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(LoginSucEvent event) {
        // A fresh login reloads everything, including role-based service labels and order counts.
        requestData();
    }

    // 退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent event) {
        // Passing null switches the page to its logged-out layout and resets labels and order
        // cells.
        updatePageByData(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK triggers a reload, not just 0x11.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void getPersonalDataSuc(PersonalDataABean personalDataABean) {
        // Any exception while applying the response is logged, and the method still reaches
        // successAfter(1) below, so the refresh always finishes as success here.
        try {
            //是否显示消息小红点
            String message = personalDataABean.getNew_message();
            // The unread count arrives as a string; e.g. "3" shows the red dot and "0" hides it.
            if (StringUtil.getInteger(message) > 0) {
                mMsgPoint.setVisibility(View.VISIBLE);
            } else {
                mMsgPoint.setVisibility(View.GONE);
            }

            // The cache is updated before the page so later reads of UserBiz.getUserData() match
            // what is shown.
            UserBiz.updateUserData(personalDataABean.getInfo());
            updatePageByData(personalDataABean.getInfo()); // 更新页面

            // is_rider 为 1 时是骑手
            if ("1".equals(personalDataABean.getInfo().getIs_rider())) {
                SERVICESTITLE[4] = "骑手中心";
                servicesList.clear();
                ServicesCommonAdapter.clearData();
                for (int i = 0; i < SERVICESIMG.length; i++) {
                    servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
                }
                ServicesCommonAdapter.addAllData(servicesList);
            }
            //登录后的，user type 1 2  3 来区分她的类型   商家  技师
            String type = personalDataABean.getInfo().getType();
            // type "2" relabels the fourth cell and "3" the sixth; "1" and any other value leave
            // titles as they are, and a null type throws and lands in the catch below.
            switch (type) {
                case "1":
                    break;
                case "2":
                    SERVICESTITLE[3] = "商家中心";
                    servicesList.clear();
                    ServicesCommonAdapter.clearData();
                    for (int i = 0; i < SERVICESIMG.length; i++) {
                        servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
                    }
                    ServicesCommonAdapter.addAllData(servicesList);
                    break;
                case "3":
                    SERVICESTITLE[5] = "技工中心";
                    servicesList.clear();
                    ServicesCommonAdapter.clearData();
                    for (int i = 0; i < SERVICESIMG.length; i++) {
                        servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
                    }
                    ServicesCommonAdapter.addAllData(servicesList);
                    break;
            }

            // Stored before styling so the sign-in click check uses the latest server value.
            is_sign = personalDataABean.getInfo().getIs_sign();
            if ("1".equals(personalDataABean.getInfo().getIs_sign())) {
                sign_already.setBackgroundResource(R.drawable.shape_sign_alreadly);
                sign_already.setText("已签到");
            } else {
                sign_already.setBackgroundResource(R.drawable.semicircle_orange);
                sign_already.setText("签到");
            }
            // Counts are mapped in ORDERTITLE order, then all four cells are rebuilt so the
            // adapter's badge rule sees the new numbers.
            ORDERNUMBER = new String[ORDERIMG.length];
            ORDERNUMBER[0] = personalDataABean.getInfo().getWait_pay_num();
            ORDERNUMBER[1] = personalDataABean.getInfo().getWait_receive_num();
            ORDERNUMBER[2] = personalDataABean.getInfo().getWait_evaulate_num();
            ORDERNUMBER[3] = personalDataABean.getInfo().getWait_refund_num();
            orderList.clear();
            commonAdapter.clearData();
            for (int i = 0; i < ORDERIMG.length; i++) {
                MineOrderBean orderBean = new MineOrderBean(ORDERTITLE[i], ORDERIMG[i], ORDERNUMBER[i]);
                orderList.add(orderBean);
            }
            commonAdapter.addAllData(orderList);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("///////////Exception", "getPersonalDataSuc: " + e.getMessage());
        }
        successAfter(1);
    }

    @Override
    public void getApplyStatusSuc(UserDataBean bean) {
        // If neither submit check holds, or no audit status matches, no screen is opened.
        if (bean.noSubmitApply()) {
            gotoActivity(ApplyStoreStepOneActivity.class); // 没有申请过
        } else if (bean.yesSubmitApply()) {
            UserDataBean.InfoBean info = bean.getInfo();
            if (info.ingStatus()) {
                //审核中
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "1"));
            } else if (info.sucStatus()) {
                //审核成功
                gotoActivity(BusinessCenterActivity.class);
            } else if (info.failureStatus()) {
                //审核失败
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("1", "AUDIT_FAILURE", bean.getInfo(), bean.getAuth_imgs()));
            }
        }
    }

    @Override
    public void getApplyRiderStatusSuc(RiderStatusBean bean) {
        // Status "3" means no application yet; "0", "1" and "2" map to in review, approved and
        // rejected, and any other value opens nothing.
        if ("3".equals(bean.getInfo().getStatus())) {
            gotoActivity(ApplyRiderActivity.class); // 没有申请过
        } else {
            RiderStatusBean.InfoBean info = bean.getInfo();
            if ("0".equals(info.getStatus())) {
                //审核中
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("AUDIT_ING", "2"));
            } else if ("1".equals(info.getStatus())) {
                //审核成功
                gotoActivity(RiderCenterActivity.class);
            } else if ("2".equals(info.getStatus())) {
                //审核失败
                gotoActivity(MerchantAuditActivity.class, MerchantAuditActivity.getBundle("2", "AUDIT_FAILURE", bean.getInfo()));
            }
        }
    }

    @Override
    public void getSignSuc(SignBean bean) {
        // A null result does nothing, leaving is_sign unchanged so the user can try again.
        if (bean != null) {
            ShowSignDialog(bean.getIntegral());
            is_sign = "1";
        }
    }

    /**
     * 收到刷新事件后重新加载页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreh(ShoppingCartBean bean) {
        requestData();
    }

    /**
     * Non-null shows the user's avatar, name and phone and hides the login prompt; null shows the
     * default avatar, hides the profile row and sign button, and resets service labels and order
     * badges.
     */
    private void updatePageByData(@Nullable UserBean bean) {
        if (bean != null) {
            // The avatar path is appended to the fixed image host prefix, so the bean must hold a
            // relative path.
            GlideUtil.loadImg(mContext, "http://images.example/" + bean.getAvatar(), mine_heard_img);
            mine_tv_username.setText(bean.getNickname());
            mine_tv_phone.setText(bean.getMobile());
            frg_mine_tv_login_img.setVisibility(View.GONE);
            mine_user_info_rl.setVisibility(View.VISIBLE);
            sign_already.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.loadImg(mContext, R.mipmap.avatar_my, mine_heard_img);
            frg_mine_tv_login_img.setVisibility(View.VISIBLE);
            mine_user_info_rl.setVisibility(View.GONE);
            sign_already.setVisibility(View.GONE);
            //未登录时
            SERVICESTITLE[3] = "申请成为商家";
            SERVICESTITLE[4] = "申请成为骑手";
            SERVICESTITLE[5] = "申请成为技工";
            servicesList.clear();
            ServicesCommonAdapter.clearData();
            for (int i = 0; i < SERVICESIMG.length; i++) {
                servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
            }
            ServicesCommonAdapter.addAllData(servicesList);
            orderList.clear();
            commonAdapter.clearData();
            // Cells are rebuilt without counts so no badge from the previous user remains.
            for (int i = 0; i < ORDERIMG.length; i++) {
                MineOrderBean orderBean = new MineOrderBean(ORDERTITLE[i], ORDERIMG[i]);
                orderList.add(orderBean);
            }
            commonAdapter.addAllData(orderList);
        }
    }
}
