package com.torvelio.jfps.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvelio.jfps.event.RiderLoactionEvent;
import com.torvelio.jfps.utils.EventBusUtil;

/**
 * Keeps locating the rider while tasks are being delivered and posts each fix as a
 * RiderLoactionEvent, which the task list reports to the server. Started and stopped by the task
 * list; the rider centre stops it when it closes.
 */
public class RiderLocationService extends Service implements AMapLocationListener {

    private AMapLocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(false);
        option.setNeedAddress(false);
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started again on every reload of the list: the one client keeps running.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A failed fix has no position to report.
        if (location != null && location.getErrorCode() == 0) {
            EventBusUtil.post(new RiderLoactionEvent(location.getLongitude() + "", location.getLatitude() + ""));
        }
    }

    @Override
    public void onDestroy() {
        mLocationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
