package com.torvelio.jfps.event;

/**
 * Asks MainActivity to switch its bottom bar to the tab at the given index.
 */
public class MainBean {
    private int type;

    public MainBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
