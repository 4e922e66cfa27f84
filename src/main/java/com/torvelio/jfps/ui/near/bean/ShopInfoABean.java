/*
 * Holds one shop's contact phone, opening and closing times, coordinates and details page in a
 * nested InfoBean with getters only; nothing shown writes the fields, so they stay null until
 * something sets them directly, as a JSON mapper does.
 */
package com.torvelio.jfps.ui.near.bean;

/**
 * 店铺信息 (a shop's contact, hours and place).
 */
public class ShopInfoABean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        // contact phone
        private String lxmobile;
        private String start_time;
        private String end_time;
        /**
         * Coordinates are text, so parse them and allow for null before any map use.
         */
        private String longitude;
        private String latitude;
        // page with the shop's details
        private String merchant_url;

        public String getLxmobile() {
            return lxmobile;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getMerchant_url() {
            return merchant_url;
        }
    }
}
