/*
 * Shows system messages built locally as three fixed entries and lets the user clear them from the
 * screen. initView creates the backing list before initRvAdapter, which passes it to the adapter.
 * requestData rebuilds the three entries on every call. Each row shows either a remote image or an
 * arrow, depending on whether its image string is empty. Rows 1 and 2 open audit details with type
 * 1 or 2, and clearing changes only what is on screen, with no presenter call.
 */
package com.torvelio.jfps.ui.message.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.activity.AuditDetailsActivity;
import com.torvelio.jfps.ui.message.bean.SystemMessageABean;
import com.torvelio.jfps.ui.message.mvp.SystemMessageAConTract;
import com.torvelio.jfps.ui.message.mvp.SystemMessageAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.string.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivityRefresh<SystemMessageAPresenter, NestedScrollView> implements SystemMessageAConTract.View {
    @BindView(R.id.message_rv)
    RecyclerView mRvMessage;
    private CommonAdapter<SystemMessageABean> mMessageAdapter;
    /**
     * Backing list: requestData refills it and the clear confirmation empties it.
     */
    private List<SystemMessageABean> mMessageList;

    @Override
    public int getLayoutId() {
        return R.layout.act_system_message;
    }

    @Override
    public SystemMessageAPresenter initPresenter() {
        return new SystemMessageAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("系统消息");
        // Must exist before initRvAdapter runs, because that method passes it to addAllData.
        mMessageList = new ArrayList<>();
        initRvAdapter();
    }

    @Override
    public void requestData() {
        // Called with a fixed 500 before any rows are built, not with the row count.
        successAfter(500);
        // Made visible on every refresh, so the button comes back after a clear has set it
        // INVISIBLE.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setText("清空");

        // Both are cleared so that a second refresh yields three rows rather than six.
        mMessageList.clear();
        mMessageAdapter.clearData();
        SystemMessageABean bean = new SystemMessageABean();
        bean.setImg("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=279610350,808578681&fm=27&gp=0.jpg");
        bean.setTitle("【小时刻.大美好618盛大开启】");
        bean.setContent("5大品类会场狂欢特惠！1元秒杀天天疯抢不停！全场下单实付¥200开礼盒，5礼盒必中50元");
        bean.setTime("2018-06-16 11:20");
        mMessageList.add(bean);

        SystemMessageABean bean1 = new SystemMessageABean();
        // This entry and the next have no image, so convert shows the arrow for them.
        bean1.setImg("");
        bean1.setTitle("骑手申请审核成功！");
        bean1.setContent("您在悦享平台提交的骑手申请经平台审核，已申请成功查看详情》");
        bean1.setTime("2018-06-18 14:47");
        mMessageList.add(bean1);

        SystemMessageABean bean2 = new SystemMessageABean();
        bean2.setImg("");
        bean2.setTitle("骑手申请审核失败！");
        bean2.setContent("您在悦享平台提交的骑手申请经平台审核，申请失败查看详情》");
        bean2.setTime("2018-06-18 14:47");
        mMessageList.add(bean2);

        // Rows are added only if the adapter has already been created by initRvAdapter.
        if (mMessageAdapter != null) {
            mMessageAdapter.addAllData(mMessageList);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.title_bar_back,R.id.title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_tv:
                initDialog();
                break;
            default:
                break;
        }
    }

    private void initRvAdapter() {
        mMessageAdapter = new CommonAdapter<SystemMessageABean>(this, R.layout.item_rv_system_message) {
            @Override
            protected void convert(ViewHolder mHolder, SystemMessageABean item, int position) {
                ImageView mArrowIv=mHolder.getView(R.id.system_message_arrow_iv);
                ImageView mImgIv=mHolder.getView(R.id.system_message_iv);
                // A non-empty image shows the picture through Glide, with default_banner_img as
                // the fallback, and hides the arrow; otherwise the arrow shows. Both views are set
                // in each branch because view holders are reused.
                if(StringUtil.isNotEmpty(item.getImg())){
                    mImgIv.setVisibility(View.VISIBLE);
                    mArrowIv.setVisibility(View.GONE);
                    GlideUtil.loadImg(SystemMessageActivity.this,item.getImg(),mImgIv,R.mipmap.default_banner_img);
                }else {
                    mImgIv.setVisibility(View.GONE);
                    mArrowIv.setVisibility(View.VISIBLE);
                }
                mHolder.setText(R.id.system_message_title_tv, item.getTitle());
                mHolder.setText(R.id.system_message_content_tv, item.getContent());

            }
        };
        mRvMessage.setLayoutManager(new LinearLayoutManager(this));
        mRvMessage.setAdapter(mMessageAdapter);
        // The list was just created in initView and is still empty here, so the visible rows come
        // from requestData.
        mMessageAdapter.addAllData(mMessageList);
        mMessageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // Positions follow the insertion order in requestData: 0 only shows a toast, 1
                // opens audit details with type 1, and 2 opens them with type 2.
                switch (position) {
                    case 0:
                        showToast("消息");
                        break;
                    case 1:
                        bundle.putInt("type", 1);
                        gotoActivity(AuditDetailsActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putInt("type", 2);
                        gotoActivity(AuditDetailsActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        RvUtil.solveNestQuestion(mRvMessage);
    }

    private void initDialog(){
        // The dialog is local to this call, and its onCancel handler does nothing.
        PromptDialog promptDialog = new PromptDialog(mContext,"确定清空系统消息吗？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Empties both the list and the adapter and reports zero rows. INVISIBLE hides the
                // clear button but keeps its space in the title bar.
                mMessageList.clear();
                successAfter(0);
                mMessageAdapter.clearData();
                mMessageAdapter.notifyDataSetChanged();
                title_bar_right_tv.setVisibility(View.INVISIBLE);
            }
        });
        promptDialog.show();

    }
}
