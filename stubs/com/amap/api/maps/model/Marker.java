// Stand-in for com.amap.api.maps.model.Marker of the AMap map SDK.
// AMap's own jar draws through native code, which can't run here. Written from the app's callers;
// not the library's code.
package com.amap.api.maps.model;

import java.util.Collection;

/**
 * A marker kept by the map, with the object its owner tags it with.
 */
public class Marker {

    private final MarkerOptions options;
    private final Collection<Marker> map;
    private Object object;
    private boolean infoWindowShown;

    /** Made by the map, which passes the collection it keeps its markers in. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    /** Takes the marker off the map. */
    public void remove() {
        map.remove(this);
    }
}
