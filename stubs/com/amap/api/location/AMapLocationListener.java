// Stand-in for com.amap.api.location.AMapLocationListener of AMap location. AMap's own jar
// needs AMap's positioning servers, which can't be reached here. Written from the app's callers;
// not the library's code.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
