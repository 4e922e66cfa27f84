/*
 * Wraps an AMap location client. A getLonLat overload sets the save and one-shot flags, then
 * initLonLat builds a new client in high-accuracy mode with address lookup and starts it. Each fix
 * arrives at onLocationChanged. That method can store city, address and coordinates through
 * LocationSPUtil, then passes the fix to the listener, and in one-shot mode tears the client down.
 * The flags are instance fields, so a later call through a shorter overload reuses the values from
 * the previous call.
 */
package com.torvelio.jfps.utils.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvelio.jfps.utils.LocationSPUtil;
import com.yang.base.utils.log.LogUtil;

/**
 * @description：高德地图使用的类
 */

public class AMapLocUtils implements AMapLocationListener {

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private boolean isSave = true;
    /**
     * true asks for a single fix and stops after the first callback; false keeps updates coming
     * until StopLocation is called.
     */
    private boolean islocation = true;//true 是一次定位

    private LonLatListener mLonLatListener;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (isSave) {
            if (aMapLocation != null) {
                LocationSPUtil.setCity(aMapLocation.getCity());
                LocationSPUtil.setAddress(aMapLocation.getAddress());
                // Coordinates are stored as decimal strings built by string concatenation of the
                // doubles.
                LocationSPUtil.setLatitude(aMapLocation.getLatitude() + "");
                LocationSPUtil.setLongitude(aMapLocation.getLongitude() + "");
            }
        }
        if (aMapLocation != null) {
            mLonLatListener.getLonLat(aMapLocation);
            LogUtil.eSuper("aMapLocation" + aMapLocation);
        }
        if (islocation) {
            StopLocation();
        }

    }

    public void getLonLat(Context context, LonLatListener listener) {
        initLonLat(context, listener);
    }

    public void getLonLat(Context context, LonLatListener listener, boolean issave) {
        this.isSave = issave;
        initLonLat(context, listener);
    }

    public void getLonLat(Context context, LonLatListener listener, boolean issave, boolean islocation) {
        this.isSave = issave;
        this.islocation = islocation;
        initLonLat(context, listener);
    }

    private void initLonLat(Context context, LonLatListener listener) {

        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(this);//获取位置

        if (islocation) {
            // In continuous mode this branch is skipped, and only the request timeout of 1000 ms
            // is set below.
            locationOption.setOnceLocation(true);//设置为定位一次
        } else {
            //设置请求超时时间
            locationOption.setHttpTimeOut(1000);
        }
        //是否返回地址信息
        locationOption.setNeedAddress(true);

        // Set before startLocation so the listener is in place before any callback can arrive.
        mLonLatListener = listener;
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 接口回调获取数据
     */
    public interface LonLatListener {
        void getLonLat(AMapLocation aMapLocation);
    }

    public void StopLocation() {
        locationClient.stopLocation();
        locationClient.stopLocation();
        // After onDestroy both fields are nulled, so the next getLonLat must build a new client
        // through initLonLat.
        locationClient.onDestroy();

        locationClient = null;
        locationOption = null;
    }
}
