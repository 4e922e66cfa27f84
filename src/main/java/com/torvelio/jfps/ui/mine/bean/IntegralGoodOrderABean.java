/*
 * Groups the two parts of the order page: add_res, the address block, and integral_item_info, the
 * item block. Both nested classes are read-only holders, so the page can only show what it
 * receives. Amounts such as points stay strings and need parsing before any sum.
 */
package com.torvelio.jfps.ui.mine.bean;

/**
 * Order page of a points-mall item: the default shipping address and the item.
 */
public class IntegralGoodOrderABean {
    /**
     * Stays null unless populated, so callers should check it before reading its fields.
     */
    private AddResBean add_res;
    private IntegralItemInfoBean integral_item_info;

    public AddResBean getAdd_res() {
        return add_res;
    }

    public IntegralItemInfoBean getIntegral_item_info() {
        return integral_item_info;
    }

    /**
     * A read-only subset of an address: id, shperson, mobile and four location strings, with no
     * setters and no parcel support, unlike ShippingAddressABean.ListBean.
     */
    public static class AddResBean {
        private String id;
        private String shperson;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public String getId() {
            return id;
        }

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class IntegralItemInfoBean {
        private String img;
        private String title;
        private String integral;
        private String yunfei;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getIntegral() {
            return integral;
        }

        public String getYunfei() {
            return yunfei;
        }
    }
}
