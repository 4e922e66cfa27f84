/*
 * Wraps one page of balance records. Each record holds type, add_time and price strings, with no
 * parsing or sign handling here.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * One page of balance records (rider or user account).
 */
public class MineDetailedABean {
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String type;
        private String add_time;
        private String price;

        public String getType() {
            return type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPrice() {
            return price;
        }
    }
}
