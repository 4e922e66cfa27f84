/*
 * Event carrying one extData string, set in the constructor and exposed through a getter and
 * setter.
 */
package com.torvelio.jfps.event;

public class WeChatPaySucEvent {
    public WeChatPaySucEvent(String extData) {
        this.extData = extData;
    }

    private String extData;

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}
