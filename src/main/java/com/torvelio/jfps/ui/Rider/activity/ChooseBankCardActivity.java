/*
 * Lists the user's bank cards so one can be picked, reusing the presenter of the card list screen;
 * tapping a row returns that card and its index to the caller. initView reads the previously
 * chosen index from the launching intent and builds the list. requestData loads the cards through
 * getBankList, and getBankListSuc or showErrorMsg then refresh the adapter and the title bar add
 * button. Coming back with RESULT_OK from AddBankCardActivity reloads the list.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.activity.AddBankCardActivity;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.ui.mine.mvp.MineBankCardListAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineBankCardListAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

public class ChooseBankCardActivity extends BaseActivityRefresh<MineBankCardListAPresenter, RecyclerView> implements MineBankCardListAConTract.View {
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;
    @BindView(R.id.bank_card_img_empty_tv_go)
    TextView bank_card_img_empty_tv_go;

    private CommonAdapter<MineBankCardListABean.ResBean> commonAdapter;
    /**
     * Index of the row marked as chosen; -1 marks none, and initView overwrites it from the
     * intent.
     */
    private int SelectBankPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_bank;
    }

    @Override
    public MineBankCardListAPresenter initPresenter() {
        return new MineBankCardListAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择银行卡");
        // The caller must put extras on the intent, and getInt falls back to 0 when "position" is
        // absent. For example, passing 2 marks the third row.
        SelectBankPosition = getIntent().getExtras().getInt("position");
        initRc();
        bank_card_img_empty_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 17 is used by both add-card entry points; onActivityResult does not
                // check it and reloads on any RESULT_OK.
                gotoActivity(AddBankCardActivity.class, 17);
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().getBankList();
    }

    private void initRc() {
        commonAdapter = new CommonAdapter<MineBankCardListABean.ResBean>(mContext, R.layout.item_list_choosebanlcard) {

            @Override
            protected void convert(ViewHolder mHolder, MineBankCardListABean.ResBean item, int position) {
                mHolder.setText(R.id.item_list_choose_name, item.getBankname());
                mHolder.setText(R.id.item_list_choose_number, item.getBank_account());
                //点击效果
                ImageView img = mHolder.getView(R.id.item_list_choose_checkbox);
                // Only the row whose adapter position equals SelectBankPosition shows the check
                // image. Every other row sets it to GONE, so a recycled row never keeps an old
                // check.
                if (SelectBankPosition == position)
                    img.setVisibility(View.VISIBLE);
                else
                    img.setVisibility(View.GONE);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg));
        mRefreshView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                //点击
                Bundle bundle = new Bundle();
                // The tapped card goes back as a Parcelable under "data", with its index under
                // "position". The caller can pass that index in again next time to mark the same
                // row.
                bundle.putParcelable("data", commonAdapter.getAllData().get(position));
                bundle.putInt("position", position);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish(); // 结束当前的activity的生命周期

            }
        });
        // Runs while the adapter is still empty, so the title bar add button starts hidden until
        // cards arrive.
        getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, such as a newly added card, triggers a fresh load.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // failureAfter receives the current item count, and the title button is then re-evaluated
        // for that count.
        failureAfter(commonAdapter.getItemCount());
        getItemCount();
    }

    /**
     * The title bar add image is shown only when at least one card is listed, and hidden when
     * there are none. It opens the same AddBankCardActivity target as bank_card_img_empty_tv_go.
     * The click listener is reattached on every call.
     */
    private void getItemCount() {
        if (commonAdapter.getItemCount() != 0) {
            title_bar_right_img.setVisibility(View.VISIBLE);
            title_bar_right_img.setImageResource(R.mipmap.card_add);
        } else
            title_bar_right_img.setVisibility(View.GONE);
        title_bar_right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(AddBankCardActivity.class, 17);
            }
        });
    }

    @Override
    public void getDeletaBankSuc() {

    }

    @Override
    public void getBankListSuc(MineBankCardListABean bean) {
        // Clearing first makes each load replace the list instead of appending to it. A null res
        // leaves the list empty, so successAfter sees a count of 0.
        commonAdapter.clearData();
        if (bean.getRes() != null)
            commonAdapter.addAllData(bean.getRes());
        successAfter(commonAdapter.getItemCount());
        getItemCount();
    }
}
