// Stand-in for com.amap.api.maps.model.BitmapDescriptor of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * The image of a marker.
 */
public class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
