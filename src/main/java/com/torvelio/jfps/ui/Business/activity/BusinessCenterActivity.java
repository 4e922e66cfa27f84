/*
 * Shows the merchant centre screen. It has a header with avatar, name and an open/closed status
 * selector, plus two RecyclerView grids: five order states and six services. initView sizes the
 * grid icons from the screen width, then builds each grid from parallel image and title arrays
 * into MineOrderBean lists that feed CommonAdapter instances. Header taps go through
 * onViewClicked. Grid taps go through each adapter's item listener, which opens order or service
 * screens or shows one of two PromptDialogs that are built on first use and then reused.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.mvp.BusinessCenterAConTract;
import com.torvelio.jfps.ui.Business.mvp.BusinessCenterAPresenter;
import com.torvelio.jfps.ui.BusinessOrder.activity.SalesOrderActivity;
import com.torvelio.jfps.ui.message.activity.MessageActivity;
import com.torvelio.jfps.ui.mine.bean.MineOrderBean;
import com.torvelio.jfps.ui.order.activity.OrderListActivity;
import com.torvelio.jfps.utils.CallPhoneUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.statusbar.StatusBarUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

//商家中心
public class BusinessCenterActivity extends BaseActivity<BusinessCenterAPresenter> implements BusinessCenterAConTract.View {

    @BindView(R.id.busCen_heard_img)
    CircleImageView mBusHeadimg;
    @BindView(R.id.busCen_tv_username)
    TextView mBusName;
    @BindView(R.id.busCen_tv_status)
    TextView mBusStatus;
    /**
     * The open and close option views are visible only while isExplan is true, forming a small
     * dropdown under the status text.
     */
    @BindView(R.id.busCen_tv_status_option_open)
    TextView mBusStatusOpt_open;
    @BindView(R.id.busCen_tv_status_option_close)
    TextView mBusStatusOpt_close;
    @BindView(R.id.busCen_unptzj_tv)
    TextView mBusPtzj;
    @BindView(R.id.busCen_unbzj_tv)
    TextView mBusBzj;
    @BindView(R.id.busCen_useTime_layout)
    LinearLayout mBusUseTimeLayout;
    @BindView(R.id.busCen_useTime_tv)
    TextView mBusUseTimeTv;
    @BindView(R.id.busCen_pay_the_rent_tv)
    TextView mBusPayRentTv;
    @BindView(R.id.busCen_message_point)
    ImageView mMessagePoint;
    @BindView(R.id.busCen_status_order_grid)
    RecyclerView mine_status_order_grid;
    @BindView(R.id.busCen_my_service_grid)
    RecyclerView mine_my_service_grid;

    /**
     * True while the status dropdown is expanded. A status tap toggles it, and either option tap
     * resets it to false.
     */
    private boolean isExplan = false;
    /**
     * Square icon size for the order grid items, set in initView before the grids are built.
     */
    private FrameLayout.LayoutParams FragParams;
    /**
     * Same square size as FragParams, but as LinearLayout params for the service grid icons.
     */
    private LinearLayout.LayoutParams mImgParams;
    private List<MineOrderBean> orderList = new ArrayList<>();
    private CommonAdapter<MineOrderBean> commonAdapter;

    /*订单*/
    int[] ORDERIMG = {
            R.mipmap.obligation_my, R.mipmap.receiving_my, R.mipmap.delivery_my, R.mipmap.pick_my, R.mipmap.evaluate_my
    };
    /**
     * Parallel to ORDERIMG. The loop indexes titles by the image count, so a shorter title array
     * would throw ArrayIndexOutOfBoundsException.
     */
    String[] ORDERTITLE = {"待付款", "待接单", "配送中", "待自提", "待评价"};

    /*更多服务*/
    private List<MineOrderBean> servicesList = new ArrayList<>();
    /**
     * Parallel to SERVICESTITLE. The order of entries fixes which grid position each click case in
     * initServicesGridview handles.
     */
    int[] SERVICESIMG = {
             R.mipmap.wallet_my, R.mipmap.refund_my, R.mipmap.bargain_my,
            R.mipmap.regiment_my,R.mipmap.statistics_my, R.mipmap.service_my
    };
    String[] SERVICESTITLE = {"我的收益", "退款/售后", "砍价订单", "拼团订单","数据统计", "客服中心"};
    private CommonAdapter<MineOrderBean> ServicesCommonAdapter;

    /**
     * Both dialogs stay null until first needed, then are kept and reused on later taps.
     */
    private PromptDialog mCantUseDialog;
    private PromptDialog mCallServiceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_business_center;
    }

    @Override
    public BusinessCenterAPresenter initPresenter() {
        return new BusinessCenterAPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_color), 0);
        StatusBarUtil.darkMode(this, false);

        // Integer division by 16: on a 1080-pixel-wide screen each icon becomes 67 by 67 pixels.
        int imgWidth= SystemUtil.getScreenWidth()/16;
        mImgParams = new LinearLayout.LayoutParams(imgWidth,imgWidth);
        FragParams = new FrameLayout.LayoutParams(imgWidth,imgWidth);

        // Both grid builders are called after the layout params above exist, because their convert
        // methods apply those params to every icon.
        initOrderGridview();
        initServicesGridview();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String message) {
        showToast(message);
    }

    @OnClick({R.id.title_bar_back, R.id.busCen_message_layout, R.id.busCen_heard_img, R.id.busCen_tv_username,
            R.id.busCen_tv_status, R.id.busCen_tv_status_option_open, R.id.busCen_tv_status_option_close,
            R.id.busCen_pay_the_rent_tv, R.id.busCen_ptzj_layout, R.id.busCen_bzj_layout, R.id.busCen_useTime_layout,
            R.id.busCen_useTime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.busCen_message_layout:
                gotoActivity(MessageActivity.class);
                break;
            // Tapping either the avatar or the name opens the same profile screen.
            case R.id.busCen_heard_img:
            case R.id.busCen_tv_username:
                gotoActivity(BusinessDataActivity.class);
                break;
            case R.id.busCen_tv_status:
                // Expanding switches the status background to the open-top drawable and shows both
                // options; collapsing reverses both changes.
                if(isExplan) {
                    isExplan = false;
                    mBusStatus.setBackgroundResource(R.drawable.business_state_normal_bg);
                    mBusStatusOpt_open.setVisibility(View.GONE);
                    mBusStatusOpt_close.setVisibility(View.GONE);
                }else{
                    isExplan = true;
                    mBusStatus.setBackgroundResource(R.drawable.business_state_open_top_bg);
                    mBusStatusOpt_open.setVisibility(View.VISIBLE);
                    mBusStatusOpt_close.setVisibility(View.VISIBLE);
                }
                break;
            // Choosing an option collapses the dropdown just as a second status tap would, then
            // replaces the status text. This option sets it to 营业中, and the close option below
            // sets it to 休息中.
            case R.id.busCen_tv_status_option_open:
                isExplan = false;
                mBusStatus.setBackgroundResource(R.drawable.business_state_normal_bg);
                mBusStatusOpt_open.setVisibility(View.GONE);
                mBusStatusOpt_close.setVisibility(View.GONE);
                mBusStatus.setText("营业中");
                break;
            case R.id.busCen_tv_status_option_close:
                isExplan = false;
                mBusStatus.setBackgroundResource(R.drawable.business_state_normal_bg);
                mBusStatusOpt_open.setVisibility(View.GONE);
                mBusStatusOpt_close.setVisibility(View.GONE);
                mBusStatus.setText("休息中");
                break;
            // The pay-rent text and the ptzj layout lead to the same rent screen.
            case R.id.busCen_pay_the_rent_tv:
            case R.id.busCen_ptzj_layout:
                gotoActivity(TerraceRentActivity.class);
                break;
            case R.id.busCen_bzj_layout:
                gotoActivity(EarnestMoneyActivity.class);
                break;
        }
    }

    /*我的订单*/
    private void initOrderGridview() {
        // Builds one MineOrderBean per image, pairing it with the title at the same index.
        for (int i=0; i<ORDERIMG.length; i++) {
            orderList.add(new MineOrderBean(ORDERTITLE[i], ORDERIMG[i]));
        }
        commonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_mine_order) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = (ImageView) mHolder.getView(R.id.item_mine_order_img);
                OrderImg.setLayoutParams(FragParams);
                OrderImg.setImageResource(item.getImg());

                TextView name = mHolder.getView(R.id.item_mine_order_name_tv);
                name.setText(item.getName());

                TextView number = mHolder.getView(R.id.item_mine_order_number_tv);
                // The order count badge is hidden for every item.
                number.setVisibility(View.GONE);

            }
        };
        // Five columns, so the five order states fill exactly one row.
        mine_status_order_grid.setLayoutManager(new GridLayoutManager(mContext, 5));
        mine_status_order_grid.setAdapter(commonAdapter);
        // Data is added after the adapter is attached, so the grid draws the items once they
        // arrive.
        commonAdapter.addAllData(orderList);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Positions are zero-based and the bundle key is one-based text: tapping the first
                // item (position 0) passes "1", and the last (position 4) passes "5".
                Bundle bundle = OrderListActivity.getBundle("" + (position+1));
                // All five positions open SalesOrderActivity with that bundle. Only positions 0 to
                // 4 exist, because the list holds five items.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        gotoActivity(SalesOrderActivity.class,bundle);
                        break;
                }
            }
        });
    }


    /*我的服务*/
    private void initServicesGridview() {
        // Pairs each service image with the title at the same index, in the order of the two
        // arrays.
        for (int i = 0; i < SERVICESIMG.length; i++) {
            servicesList.add(new MineOrderBean(SERVICESTITLE[i], SERVICESIMG[i]));
        }

        ServicesCommonAdapter = new CommonAdapter<MineOrderBean>(mContext, R.layout.item_common_img_text) {
            @Override
            protected void convert(ViewHolder mHolder, MineOrderBean item, int position) {
                ImageView OrderImg = (ImageView) mHolder.getView(R.id.item_mine_img);
                OrderImg.setLayoutParams(mImgParams);
                OrderImg.setImageResource(item.getImg());

                TextView name = mHolder.getView(R.id.item_mine_nametv);
                name.setText(item.getName());
            }
        };
        // Four columns: six services lay out as a full row of four and a second row of two.
        mine_my_service_grid.setLayoutManager(new GridLayoutManager(mContext, 4));
        mine_my_service_grid.setAdapter(ServicesCommonAdapter);
        ServicesCommonAdapter.addAllData(servicesList);
        ServicesCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // Position 0 opens the earnings screen, positions 1 to 4 show the rent-required
                // dialog, and position 5 offers a phone call to customer service.
                switch (position) {
                    case 0:
                        gotoActivity(MyEarningsActivity.class);
                        break;
                    case 1://退款
                        showCantUseDialog();
                        break;
                    case 2:
                        showCantUseDialog();
                        break;
                    case 3:
                        showCantUseDialog();
                        break;
                    case 4://数据统计
                        showCantUseDialog();
                        break;
                    case 5://客服中心
                        showCallServiceDialog("0000-00000000");
                        break;
                }
            }
        });
    }

    private void showCantUseDialog() {
        // The dialog and its listener are built only once. Later calls just show the existing
        // instance.
        if (mCantUseDialog == null) {
            mCantUseDialog = new PromptDialog(mContext, "您还没有缴纳租金\n该功能无法使用");
            mCantUseDialog.setBtnText("暂不需要", "现在缴纳");
            mCantUseDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    mCantUseDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    mCantUseDialog.dismiss();
                    // Confirming dismisses the prompt and sends the user to the rent screen, the
                    // same target as the pay-rent link in the header.
                    gotoActivity(TerraceRentActivity.class);
                }
            });
        }
        mCantUseDialog.show();
    }

    private void showCallServiceDialog(final String phoneNumber) {
        // The message text and the captured phoneNumber come from the first call, because later
        // calls reuse the existing dialog.
        if (mCallServiceDialog == null) {
            mCallServiceDialog = new PromptDialog(mContext, "电话："+phoneNumber);
            mCallServiceDialog.setBtnText("取消", "拨打");
            mCallServiceDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    mCallServiceDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    mCallServiceDialog.dismiss();
                    // Dismisses first, then asks CallPhoneUtil to place the call to the captured
                    // number, using this activity as the context.
                    CallPhoneUtil.callPhone(BusinessCenterActivity.this, phoneNumber);
                }
            });
        }
        mCallServiceDialog.show();
    }

}
