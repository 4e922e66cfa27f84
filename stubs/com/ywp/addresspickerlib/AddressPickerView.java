// Stand-in for com.ywp.addresspickerlib.AddressPickerView, which no registry here serves. Written
// from the app's callers; not the library's code. Three linked spinners (province, city,
// district) over a small built-in region table, and a confirm button.
package com.ywp.addresspickerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class AddressPickerView extends LinearLayout {

    /**
     * Province, its cities, and each city's districts as "code name" pairs.
     */
    private static final String[][][] REGIONS = {
            {{"110000 北京市"}, {"110100 北京市", "110101 东城区", "110102 西城区", "110105 朝阳区", "110108 海淀区"}},
            {{"310000 上海市"}, {"310100 上海市", "310101 黄浦区", "310104 徐汇区", "310115 浦东新区"}},
            {{"330000 浙江省"}, {"330100 杭州市", "330102 上城区", "330106 西湖区", "330108 滨江区"},
                    {"330200 宁波市", "330203 海曙区", "330212 鄞州区"}},
            {{"440000 广东省"}, {"440100 广州市", "440103 荔湾区", "440104 越秀区", "440106 天河区"},
                    {"440300 深圳市", "440303 罗湖区", "440304 福田区", "440305 南山区"}},
    };

    private final Spinner provinceSpinner;
    private final Spinner citySpinner;
    private final Spinner districtSpinner;
    private OnAddressPickerSureListener listener;
    /** The province whose cities the city spinner shows now. */
    private int citiesOf;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        provinceSpinner = new Spinner(context);
        citySpinner = new Spinner(context);
        districtSpinner = new Spinner(context);
        addView(provinceSpinner);
        addView(citySpinner);
        addView(districtSpinner);
        Button sure = new Button(context);
        sure.setText("确定");
        addView(sure);

        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            provinces[i] = name(REGIONS[i][0][0]);
        }
        setItems(provinceSpinner, provinces);
        fillCities(0);
        provinceSpinner.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != citiesOf) {
                    fillCities(position);
                }
            }
        });
        citySpinner.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fillDistricts(provinceSpinner.getSelectedItemPosition(), position);
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                String[][] province = REGIONS[provinceSpinner.getSelectedItemPosition()];
                String[] city = province[1 + citySpinner.getSelectedItemPosition()];
                String district = city[1 + districtSpinner.getSelectedItemPosition()];
                String provinceName = name(province[0][0]);
                String cityName = name(city[0]);
                String districtName = name(district);
                listener.onSureClick(provinceName + cityName + districtName,
                        provinceName, cityName, districtName, code(district));
            }
        });
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    private void fillCities(int province) {
        citiesOf = province;
        String[][] region = REGIONS[province];
        String[] cities = new String[region.length - 1];
        for (int i = 1; i < region.length; i++) {
            cities[i - 1] = name(region[i][0]);
        }
        setItems(citySpinner, cities);
        fillDistricts(province, 0);
    }

    private void fillDistricts(int province, int city) {
        String[] row = REGIONS[province][1 + city];
        String[] districts = new String[row.length - 1];
        for (int i = 1; i < row.length; i++) {
            districts[i - 1] = name(row[i]);
        }
        setItems(districtSpinner, districts);
    }

    private void setItems(Spinner spinner, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
    }

    private static String name(String entry) {
        return entry.substring(entry.indexOf(' ') + 1);
    }

    private static String code(String entry) {
        return entry.substring(0, entry.indexOf(' '));
    }

    private abstract static class Selected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String province, String city, String county, String street_code);
    }
}
