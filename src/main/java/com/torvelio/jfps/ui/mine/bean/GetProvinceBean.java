/*
 * Carries one level of the region tree as id and name strings. getArea_list returns null until the
 * instance is filled from outside, since nothing here assigns it.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Regions (province, city or district) under one parent area id.
 */
public class GetProvinceBean {
    private List<AreaListBean> area_list;

    public List<AreaListBean> getArea_list() {
        return area_list;
    }

    public static class AreaListBean {
        private String area_id;
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
