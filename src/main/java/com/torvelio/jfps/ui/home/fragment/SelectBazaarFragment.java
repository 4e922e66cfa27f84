/*
 * Builds a screen for picking a store location from two parts: a flow layout of earlier choices
 * and an address picker. initView first sets up the history tags and then the picker listener, and
 * both need the bound views. Confirming an address shows the combined address string in a centered
 * toast.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.home.mvp.SelectAreaFConTract;
import com.torvelio.jfps.ui.home.mvp.SelectAreaFPresenter;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.toast.ToastUitl;
import com.yang.base.widgets.flowlayout.FlowLayout;
import com.yang.base.widgets.flowlayout.TagAdapter;
import com.yang.base.widgets.flowlayout.TagFlowLayout;
import com.ywp.addresspickerlib.AddressPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 门店选择界面
 */
public class SelectBazaarFragment extends BaseFragment<SelectAreaFConTract.Preseneter>
        implements SelectAreaFConTract.View {


    @BindView(R.id.frg_select_bazaar_apvAddress_view)
    AddressPickerView addressView;
    @BindView(R.id.frg_select_bazaar_history_flowlayout)
    TagFlowLayout mHistoryFlowlayout;

    private TagAdapter<String> mHistoryTagAdapter;
    /**
     * Backs mHistoryTagAdapter and starts with one fixed entry.
     */
    private List<String> mHistoryList;

    @Override
    public int getLayoutId() {
        return R.layout.frg_select_area;
    }

    @Override
    public SelectAreaFPresenter initPresenter() {
        return new SelectAreaFPresenter(this);
    }

    @Override
    public void initView() {
        initHistoryFlowLayout();
        initAddressPickView();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    public void initHistoryFlowLayout() {
        mHistoryList = new ArrayList<>();
        mHistoryList.add("博泰魏玛峰尚");

        mHistoryTagAdapter = new TagAdapter<String>(mHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against mHistoryFlowlayout with attachToRoot false gives the TextView
                // the flow layout's layout params. Adding the view is left to the flow layout.
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_tagflowlayout_bazaar_tv,
                                mHistoryFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mHistoryFlowlayout.setAdapter(mHistoryTagAdapter);
        mHistoryFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag click does nothing beyond returning true.
                return true;
            }
        });
    }

    private void initAddressPickView() {
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String county, String street_code) {
                // Shows the combined address string. The separate province, city, county and
                // street_code values arrive alongside it.
                ToastUitl.showCenterToast(address);
            }
        });
    }


}
