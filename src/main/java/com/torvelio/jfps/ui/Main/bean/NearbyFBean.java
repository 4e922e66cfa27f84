/*
 * Holds a nearby shop row. img and title can be set but have no getters here, while id has a
 * getter and no setter, so id stays null unless something outside these methods fills it.
 */
package com.torvelio.jfps.ui.Main.bean;

/**
 * A nearby shop row; also posted on a city change.
 */
public class NearbyFBean {
    private String id;
    private String img;
    private String title;
    private String distance;
    private String address;

    public String getId() {
        return id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
