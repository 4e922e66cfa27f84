package com.torvelio.jfps.ui.order.bean;

import com.amap.api.maps.model.LatLng;

/**
 * Tag object of a map marker that the order page adds, so it can find and remove its own markers.
 */
public class MarkerBean {

    private String title;
    private String imgUrl;
    private LatLng latlng;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }
}
