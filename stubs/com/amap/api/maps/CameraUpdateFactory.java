// Stand-in for com.amap.api.maps.CameraUpdateFactory of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
