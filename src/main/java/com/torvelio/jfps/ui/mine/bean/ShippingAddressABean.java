/*
 * Lists the user's addresses under list. Each ListBean carries region ids and names, coordinates
 * as strings, street and house number, and the default flag. It is Parcelable so one address can
 * be passed between screens, and writing and reading walk the same fourteen fields in the same
 * order.
 */
package com.torvelio.jfps.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's shipping addresses; is_default "1" marks the default one.
 */
public class ShippingAddressABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String shperson;
        private String mobile;
        /**
         * Each region level is stored twice, as an id and as a name, in separate fields.
         */
        private String province_id;
        private String city_id;
        private String area_id;
        private String province_name;
        private String city_name;
        private String area_name;
        /**
         * Coordinates are strings. Parse them with Double.parseDouble before use; it throws on
         * null or empty text.
         */
        private String longitude;
        private String latitude;
        private String address;
        private String house_number;
        private String is_default;

        public String getId() {
            return id;
        }

        public String getShperson() {
            return shperson;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }

        public String getHouse_number() {
            return house_number;
        }

        public String getIs_default() {
            return is_default;
        }

        public ListBean() {
        }

        /**
         * Reads the fourteen fields in the order writeToParcel writes them. A missing or swapped
         * line shifts every later value, for example latitude landing in longitude.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            shperson = in.readString();
            mobile = in.readString();
            province_id = in.readString();
            city_id = in.readString();
            area_id = in.readString();
            province_name = in.readString();
            city_name = in.readString();
            area_name = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            address = in.readString();
            house_number = in.readString();
            is_default = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout shared with the reading constructor. New fields go
            // at the same position in both.
            dest.writeString(id);
            dest.writeString(shperson);
            dest.writeString(mobile);
            dest.writeString(province_id);
            dest.writeString(city_id);
            dest.writeString(area_id);
            dest.writeString(province_name);
            dest.writeString(city_name);
            dest.writeString(area_name);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(address);
            dest.writeString(house_number);
            dest.writeString(is_default);
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written.
            return 0;
        }

        /**
         * Android finds this public static CREATOR by name to unmarshal instances; newArray backs
         * typed array reads.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
