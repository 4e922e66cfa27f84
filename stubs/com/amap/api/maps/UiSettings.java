// Stand-in for com.amap.api.maps.UiSettings of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps;

/**
 * Which controls and gestures the map offers.
 */
public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean tiltGesturesEnabled = true;
    private boolean scaleControlsEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
    }
}
