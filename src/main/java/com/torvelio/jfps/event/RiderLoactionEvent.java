package com.torvelio.jfps.event;

/**
 * A new rider position (longitude, latitude as text) to report to the server.
 */
public class RiderLoactionEvent {
    private String lng;
    private String lat;

    public RiderLoactionEvent(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
