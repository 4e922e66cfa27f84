/*
 * Describes which parts of one order can be reviewed: a list of rows, each a goods item or the
 * rider, plus the rider's avatar and name. The rider part is Parcelable so it can travel between
 * screens; everything else is read through getters only, and every single value, flags included,
 * is a string.
 */
package com.torvelio.jfps.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单评价详情 (what of one order can be reviewed: its goods and, for delivered orders, the rider).
 */
public class AllEvaluationABean {

    private List<ListBean> list;
    private RiderInfoBean rider_info;

    public List<ListBean> getList() {
        return list;
    }

    public RiderInfoBean getRider_info() {
        return rider_info;
    }

    public static class ListBean {

        // "1" for the rider row, anything else for a goods row
        private String type;
        private String name;
        // "1" once reviewed
        private String is_comment;
        private String rec_id;
        private String goods_img;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }

    /**
     * Handed to the rider review screen in a Bundle.
     */
    public static class RiderInfoBean implements Parcelable {

        private String avatar;
        private String real_name;

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public RiderInfoBean() {
        }

        /**
         * Reads avatar then real_name, the same order writeToParcel writes them; changing one
         * order without the other swaps or corrupts the fields.
         */
        protected RiderInfoBean(Parcel in) {
            avatar = in.readString();
            real_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(real_name);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the flag value is 0.
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild the object from a Parcel; without it
         * unparceling fails.
         */
        public static final Creator<RiderInfoBean> CREATOR = new Creator<RiderInfoBean>() {
            @Override
            public RiderInfoBean createFromParcel(Parcel in) {
                return new RiderInfoBean(in);
            }

            @Override
            public RiderInfoBean[] newArray(int size) {
                return new RiderInfoBean[size];
            }
        };
    }
}
