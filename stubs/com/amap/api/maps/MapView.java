// Stand-in for com.amap.api.maps.MapView of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
// A plain frame: with no renderer, its lifecycle calls have nothing to start, pause or free.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
