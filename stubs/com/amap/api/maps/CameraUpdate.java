// Stand-in for com.amap.api.maps.CameraUpdate of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * A camera move: a new centre, a new zoom, or both; null leaves that part as it is.
 */
public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
