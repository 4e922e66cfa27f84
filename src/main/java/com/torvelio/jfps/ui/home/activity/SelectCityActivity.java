/*
 * Lists the open cities and lets the user switch the current one. initView shows the stored city
 * and builds the adapter, requestData asks the presenter for cities, and getOpenCitySuc replaces
 * the list contents. The click handler reads the chosen city back from the adapter, stores it,
 * posts the two events and closes the screen.
 */
package com.torvelio.jfps.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.Main.bean.HomeFBean;
import com.torvelio.jfps.ui.Main.bean.NearbyFBean;
import com.torvelio.jfps.ui.home.bean.SelectCityABean;
import com.torvelio.jfps.ui.home.mvp.SelectCityAConTract;
import com.torvelio.jfps.ui.home.mvp.SelectCityAPresenter;
import com.torvelio.jfps.utils.EventBusUtil;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

/**
 * 选择城市: the open cities; choosing one stores it as the current location and tells the home
 * and shops tabs (HomeFBean, NearbyFBean events) to reload.
 */
public class SelectCityActivity extends BaseActivity<SelectCityAPresenter> implements SelectCityAConTract.View {

    /**
     * Filled by getOpenCitySuc and read by the click handler, which maps a row position back to
     * its city.
     */
    private BaseCommonAdapter<SelectCityABean.ListBean> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_city;
    }

    @Override
    public SelectCityAPresenter initPresenter() {
        return new SelectCityAPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择城市");
        TextView currentTv = findViewById(R.id.act_select_city_current_tv);
        // The stored city is read once; the label is not refreshed later because choosing a city
        // closes the screen.
        currentTv.setText("当前城市：" + LocationSPUtil.getCity());
        ListView listView = findViewById(R.id.act_select_city_lv);
        mAdapter = new BaseCommonAdapter<SelectCityABean.ListBean>(mContext, R.layout.item_lv_select_city) {
            @Override
            protected void convert(BaseViewHolder mHolder, SelectCityABean.ListBean item, int position) {
                mHolder.setText(R.id.item_lv_select_city_name, item.getName());
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added, so the list position indexes the adapter data directly.
                SelectCityABean.ListBean city = mAdapter.getDataByPosition(position);
                // Name and coordinates are written before the events are posted, so anything
                // reading LocationSPUtil on those events finds the new city.
                LocationSPUtil.setCity(city.getName());
                LocationSPUtil.setLongitude(city.getLongitude());
                LocationSPUtil.setLatitude(city.getLatitude());
                EventBusUtil.post(new HomeFBean());
                EventBusUtil.post(new NearbyFBean());
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        getPresenter().getOpenCity();
    }

    @Override
    public void getOpenCitySuc(SelectCityABean selectCityABean) {
        // Clearing first means a reply with a null or empty list leaves the list empty rather than
        // showing the old cities.
        mAdapter.clearData();
        if (StringUtil.isListNotEmpty(selectCityABean.getList())) {
            mAdapter.addAllData(selectCityABean.getList());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
