/*
 * Lists the user's bank cards in a RecyclerView managed by BaseActivityRefresh. requestData asks
 * the presenter for the list, and getBankListSuc replaces the adapter's contents, passes the count
 * to successAfter and calls showCount to switch between the title-bar add icon and the empty-state
 * button. Deleting goes through a confirm dialog, then the presenter, then getDeletaBankSuc, which
 * reloads. Adding opens AddBankCardActivity and reloads when it returns RESULT_OK. Both paths set
 * RESULT_OK on this activity so its caller can tell the cards changed.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.mine.bean.MineBankCardListABean;
import com.torvelio.jfps.ui.mine.mvp.MineBankCardListAConTract;
import com.torvelio.jfps.ui.mine.mvp.MineBankCardListAPresenter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 银行卡管理: the user's cards; add one from the title bar or the empty-state button, tap one to
 * delete it.
 */
public class MineBankCardListActivity extends BaseActivityRefresh<MineBankCardListAPresenter, RecyclerView> implements MineBankCardListAConTract.View {
    @BindView(R.id.mRefreshView)
    RecyclerView mMRefreshView;
    @BindView(R.id.bank_card_img_empty_tv_go)
    TextView mBankCardImgEmptyTvGo;

    /**
     * Holds the cards on screen; its item count drives showCount and the refresh callbacks, and a
     * click's position in it gives the card's id.
     */
    private CommonAdapter<MineBankCardListABean.ResBean> commonAdapter;
    /**
     * A new dialog is put here on each item click, and its listener dismisses whichever dialog the
     * field holds at that moment.
     */
    private PromptDialog mDeleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_bank_card_list;
    }

    @Override
    public MineBankCardListAPresenter initPresenter() {
        return new MineBankCardListAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("银行卡管理");
        title_bar_right_img.setImageResource(R.mipmap.card_add);
        View.OnClickListener addCard = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result with request code 17; onActivityResult checks only the
                // result code, not this request code.
                gotoActivity(AddBankCardActivity.class, 17);
            }
        };
        title_bar_right_img.setOnClickListener(addCard);
        mBankCardImgEmptyTvGo.setOnClickListener(addCard);
        commonAdapter = new CommonAdapter<MineBankCardListABean.ResBean>(mContext, R.layout.item_list_choosebanlcard) {
            @Override
            protected void convert(ViewHolder mHolder, MineBankCardListABean.ResBean item, int position) {
                mHolder.setText(R.id.item_list_choose_name, item.getBankname());
                mHolder.setText(R.id.item_list_choose_number, item.getBank_account());
                // The card row layout has a selection checkbox, which is hidden here because a tap
                // on a row leads to deletion instead.
                mHolder.setVisible(R.id.item_list_choose_checkbox, false);
            }
        };
        mMRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mMRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg));
        mMRefreshView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                showDeleteDialog(commonAdapter.getAllData().get(position).getId());
            }
        });
        // Runs before any data arrives, so the adapter is empty and the empty-state button shows
        // first.
        showCount();
    }

    private void showDeleteDialog(final String bankCardId) {
        mDeleteDialog = new PromptDialog(mContext, "确定删除该银行卡吗？");
        mDeleteDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                mDeleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                mDeleteDialog.dismiss();
                // Uses the id captured when the dialog opened, so a reload between opening and
                // confirming doesn't change which card is deleted.
                getPresenter().getDeletaBank(bankCardId);
            }
        });
        mDeleteDialog.show();
    }

    /**
     * With cards the title bar offers the add icon; with none the empty-state button does.
     */
    private void showCount() {
        boolean hasCards = commonAdapter.getItemCount() != 0;
        title_bar_right_img.setVisibility(hasCards ? View.VISIBLE : View.GONE);
        mBankCardImgEmptyTvGo.setVisibility(hasCards ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestData() {
        getPresenter().getBankList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card was added: reload, and tell the wallet its card state changed.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    @Override
    public void getBankListSuc(MineBankCardListABean bean) {
        // Cleared before adding so that a reload replaces the rows instead of appending to them; a
        // null res leaves the count at 0, which shows the empty-state button.
        commonAdapter.clearData();
        if (bean.getRes() != null)
            commonAdapter.addAllData(bean.getRes());
        successAfter(commonAdapter.getItemCount());
        showCount();
    }

    @Override
    public void getDeletaBankSuc() {
        showToast("删除成功");
        // Tells the caller the cards changed, then reloads the list from the server instead of
        // removing the row locally.
        setResult(Activity.RESULT_OK);
        requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On failure the adapter keeps its last rows; only the refresh state and the empty-state
        // toggle are updated, using that count.
        failureAfter(commonAdapter.getItemCount());
        showCount();
    }
}
