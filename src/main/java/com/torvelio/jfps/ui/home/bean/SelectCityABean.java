package com.torvelio.jfps.ui.home.bean;

import java.util.List;

/**
 * 开通城市 (the open cities), each with the point the lists measure distances from.
 */
public class SelectCityABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String longitude;
        private String latitude;

        public String getName() {
            return name;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
