// Stand-in for com.amap.api.location.AMapLocationClientOption of AMap location. AMap's own jar
// needs AMap's positioning servers, which can't be reached here. Written from the app's callers;
// not the library's code.
package com.amap.api.location;

public class AMapLocationClientOption {

    boolean onceLocation;
    boolean needAddress = true;

    /** High accuracy, the one mode: the client asks both the GPS and the network provider. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** One fix, then the client stops; otherwise fixes keep coming. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** Timeout of AMap's own server requests; the device's providers here have none. */
    public AMapLocationClientOption setHttpTimeOut(long timeout) {
        return this;
    }

    /** Whether a fix comes with its city and address. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
