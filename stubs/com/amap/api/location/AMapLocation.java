// Stand-in for com.amap.api.location.AMapLocation of AMap location. AMap's own jar needs AMap's
// positioning servers, which can't be reached here. Written from the app's callers; not the
// library's code.
package com.amap.api.location;

/**
 * A position fix with its address, or, when the error code is not 0, the reason there is none
 * (coordinates 0, empty address).
 */
public class AMapLocation {

    /** No location permission. */
    static final int ERROR_NO_PERMISSION = 12;
    /** No location provider is on. */
    static final int ERROR_NO_PROVIDER = 13;

    private final double latitude;
    private final double longitude;
    private String city = "";
    private String address = "";
    private final int errorCode;

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = 0;
    }

    AMapLocation(int errorCode) {
        this.latitude = 0;
        this.longitude = 0;
        this.errorCode = errorCode;
    }

    void setAddress(String city, String address) {
        this.city = city;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "AMapLocation{latitude=" + latitude + ", longitude=" + longitude + ", city='" + city
                + "', address='" + address + "', errorCode=" + errorCode + "}";
    }
}
