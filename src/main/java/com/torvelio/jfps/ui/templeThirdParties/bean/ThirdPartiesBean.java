/*
 * Describes one third-party library entry: its name, a label, a url and a list of image strings.
 */
package com.torvelio.jfps.ui.templeThirdParties.bean;

import java.util.List;

/**
 * A third-party library entry read from assets/data.json.
 */
public class ThirdPartiesBean {
    private String name;
    private String label;
    private String url;
    /**
     * Returned as held; null if the entry has no imgs.
     */
    private List<String> imgs;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
