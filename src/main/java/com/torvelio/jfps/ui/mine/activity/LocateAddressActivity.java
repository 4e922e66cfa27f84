/*
 * Two sources feed one list. locate wraps a single AMap fix as an Address, and search asks
 * Android's Geocoder off the main thread. Both pass their results to show, which replaces the
 * adapter's contents. requestData runs locate once at start, and the act_aMap_back_location view
 * runs it again. A row tap reads the Address back out and finishes with RESULT_OK.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.torvelio.jfps.R;
import com.torvelio.jfps.ui.templateMain.presenter.MainPresenter;
import com.torvelio.jfps.utils.map.AMapLocUtils;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the detail address of a shipping address: the device's own position, or the places found
 * for a typed address. The chosen one goes back as the extras "address", "lng" and "lat".
 */
public class LocateAddressActivity extends BaseActivity {

    @BindView(R.id.act_baidu_edit)
    EditText mEdit;
    @BindView(R.id.act_baidu_search)
    Button mSearchTv;
    @BindView(R.id.act_baidu_edit_layout)
    LinearLayout mEditLayout;
    @BindView(R.id.act_aMap_back_location)
    ImageButton mAMapBackLocation;
    @BindView(R.id.mListView2)
    ListView mMListView2;

    private BaseCommonAdapter<Address> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_locate_address;
    }

    @Override
    public MainPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("选择地址");
        mAdapter = new BaseCommonAdapter<Address>(mContext, R.layout.register_addr_item_layout) {
            @Override
            protected void convert(BaseViewHolder mHolder, Address item, int position) {
                mHolder.setText(R.id.register_addr_item_name, item.getAddressLine(0));
            }
        };
        mMListView2.setAdapter(mAdapter);
        mMListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current data, which show last replaced.
                Address address = mAdapter.getDataByPosition(position);
                Intent intent = new Intent();
                intent.putExtra("address", address.getAddressLine(0));
                // Coordinates go back as strings, so a latitude of 31.23 becomes "31.23" and the
                // caller must parse it.
                intent.putExtra("lng", String.valueOf(address.getLongitude()));
                intent.putExtra("lat", String.valueOf(address.getLatitude()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        locate();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_baidu_search:
                // Trimming first means text of only spaces counts as empty: "  " becomes "" and
                // gets the toast without a lookup.
                String keyword = mEdit.getText().toString().trim();
                if (StringUtil.isEmpty(keyword)) {
                    showToast("请输入地址");
                    return;
                }
                hideSoftKeyboard(this);
                search(keyword);
                break;
            case R.id.act_aMap_back_location:
                locate();
                break;
        }
    }

    /**
     * Lists the device's current position (one fix, not stored as the app's location).
     */
    private void locate() {
        new AMapLocUtils().getLonLat(mContext, new AMapLocUtils.LonLatListener() {
            @Override
            public void getLonLat(AMapLocation aMapLocation) {
                // A nonzero error code means no fix: the toast is shown and the current list stays
                // as it is.
                if (aMapLocation.getErrorCode() != 0) {
                    showToast("定位失败");
                    return;
                }
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0, aMapLocation.getAddress());
                address.setLatitude(aMapLocation.getLatitude());
                address.setLongitude(aMapLocation.getLongitude());
                List<Address> list = new ArrayList<>();
                list.add(address);
                show(list);
            }
        }, false, true);
    }

    /**
     * Looks the typed address up off the main thread and lists the places found.
     */
    private void search(final String keyword) {
        Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                // Asks for at most 10 matches. A Geocoder IOException, or a null result, which
                // RxJava 2's fromCallable turns into an error, ends in the error consumer below.
                return new Geocoder(getApplicationContext()).getFromLocationName(keyword, 10);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Address>>() {
                    @Override
                    public void accept(List<Address> addresses) {
                        // An empty result still reaches show, so the list is emptied and the toast
                        // explains why.
                        if (addresses.isEmpty()) {
                            showToast("未找到该地址");
                        }
                        show(addresses);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the list keeps its previous rows.
                        showToast("未找到该地址");
                    }
                });
    }

    private void show(List<Address> addresses) {
        // Clearing before adding makes each call replace the list rather than append to it, so
        // search results never mix with an earlier fix.
        mAdapter.clearData();
        mAdapter.addAllData(addresses);
    }
}
