/*
 * Lists rent options in a vertical RecyclerView, each row showing a month count, a price and a
 * renew button. initView calls initTerraceAdapter, which builds three fixed TerraceRentABean
 * entries. It creates a CommonAdapter whose convert fills each row from its bean, attaches the
 * adapter, and then loads the entries. requestData is empty, so these three rows are all the
 * screen shows.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Business.bean.TerraceRentABean;
import com.torvelio.jfps.ui.Business.mvp.TerraceRentAConTract;
import com.torvelio.jfps.ui.Business.mvp.TerraceRentAPresenter;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.GridItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.RvUtil;

import java.util.ArrayList;
import java.util.List;

public class TerraceRentActivity extends BaseActivity<TerraceRentAPresenter> implements TerraceRentAConTract.View {


    @BindView(R.id.terrace_rent_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.terrace_rent_useTime_tv)
    TextView mTextView;

    /**
     * Holds the fixed entries handed to the adapter; it is only read during setup.
     */
    private List<TerraceRentABean> mList;
    private CommonAdapter<TerraceRentABean> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_terrace_rent;
    }

    @Override
    public TerraceRentAPresenter initPresenter() {
        return new TerraceRentAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("平台租金");
        initTerraceAdapter();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void initTerraceAdapter() {
        mList = new ArrayList<>();
        TerraceRentABean bean = new TerraceRentABean();
        bean.setMonth("1");
        bean.setPrice("120");
        mList.add(bean);

        TerraceRentABean bean1 = new TerraceRentABean();
        bean1.setMonth("3");
        bean1.setPrice("360");
        mList.add(bean1);

        TerraceRentABean bean2 = new TerraceRentABean();
        bean2.setMonth("12");
        bean2.setPrice("1440");
        mList.add(bean2);

        // convert runs once per bound row; it writes the formatted month and price and wires that
        // row's renew button.
        mAdapter = new CommonAdapter<TerraceRentABean>(this, R.layout.item_rv_terrace_rent_layout) {
            @Override
            protected void convert(ViewHolder mHolder, TerraceRentABean item, int position) {
                // getString formats the resource with the bean's value; for the entry with month
                // "3", that value fills terrace_rent_month_count, and the price line does the same
                // with "360".
                mHolder.setText(R.id.item_terrace_rent_month_count_tv, String.format(TerraceRentActivity.this.getResources().getString(R.string.terrace_rent_month_count, item.getMonth())));
                mHolder.setText(R.id.item_terrace_rent_price_tv, String.format(TerraceRentActivity.this.getResources().getString(R.string.terrace_rent_price, item.getPrice())));
                // Every row's renew button shows the same toast, whatever position is passed.
                mHolder.setOnClickListener(R.id.item_terrace_rent_renew_btn, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View view, int position) {
                        TerraceRentActivity.this.showToast("续费");
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 0.5 divider in default_bg_color between rows.
        mRecyclerView.addItemDecoration(new GridItemDecoration(this, 0.5F,
                R.color.default_bg_color));
        mRecyclerView.setAdapter(mAdapter);
        // The entries are added after setAdapter, so the rows come in through the adapter's own
        // data update.
        mAdapter.addAllData(mList);
        RvUtil.solveNestQuestion(mRecyclerView);
    }
}
