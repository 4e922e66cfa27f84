// Stand-in for com.amap.api.maps.model.MyLocationStyle of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps.model;

/**
 * How the map shows the device's own position.
 */
public class MyLocationStyle {

    private boolean showMyLocation = true;
    private int myLocationType;
    private long interval;

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /** Time between position updates, in ms. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
