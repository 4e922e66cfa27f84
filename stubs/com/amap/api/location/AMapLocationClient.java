// Stand-in for com.amap.api.location.AMapLocationClient of AMap location. AMap's own jar needs
// AMap's positioning servers, which can't be reached here. Written from the app's callers; not
// the library's code. Takes the fix from Android's LocationManager and the city and address
// from Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    /** Time between fixes when locating continuously, in ms. */
    private static final long INTERVAL = 2000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService geocoding;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                stopLocation();
            }
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_NO_PROVIDER);
            return;
        }
        started = true;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, INTERVAL, 0, providerListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            fail(AMapLocation.ERROR_NO_PERMISSION);
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(providerListener);
    }

    public void onDestroy() {
        stopLocation();
        if (geocoding != null) {
            geocoding.shutdownNow();
        }
        listener = null;
    }

    private void fail(final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation(errorCode));
                }
            }
        });
    }

    /**
     * Hands the fix to the listener on the main thread, after looking up its address off it.
     */
    private void deliver(Location fix) {
        final AMapLocation location = new AMapLocation(fix.getLatitude(), fix.getLongitude());
        // With no Geocoder on the device, the fix reaches the listener with an empty city and
        // address even when addresses were asked for, whereas AMap's client looks the address up
        // on its own servers.
        if (!option.needAddress || !Geocoder.isPresent()) {
            post(location);
            return;
        }
        if (geocoding == null) {
            geocoding = Executors.newSingleThreadExecutor();
        }
        geocoding.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        Address address = found.get(0);
                        // Municipalities may come with the admin area only.
                        String city = address.getLocality() != null ? address.getLocality()
                                : address.getAdminArea() != null ? address.getAdminArea() : "";
                        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
                        location.setAddress(city, line);
                    }
                } catch (IOException e) {
                    // No address service: the fix goes on without its address.
                }
                post(location);
            }
        });
    }

    private void post(final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
