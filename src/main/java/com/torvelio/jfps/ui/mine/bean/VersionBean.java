package com.torvelio.jfps.ui.mine.bean;

/**
 * Latest app version on the server: code is compared with the installed version code.
 */
public class VersionBean {
    private String version;
    private String code;
    private String area;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getCode() {
        return code;
    }

    public String getArea() {
        return area;
    }

    public String getUrl() {
        return url;
    }
}
