/*
 * Wraps the rider application under info. InfoBean is Parcelable so the record can be handed to
 * another screen; it writes its seven strings and reads them back in the same order. The status
 * codes in the class comment decide which state applies.
 */
package com.torvelio.jfps.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's rider application. status: "3" not applied, "0" under review, "1" approved,
 * "2" rejected.
 */
public class RiderStatusBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Parcelable {
        private String id;
        /**
         * Holds one of the four codes listed above and is null until filled, so compare with the
         * literal first, as in "1".equals(status).
         */
        private String status;
        private String real_name;
        private String id_number;
        private String mobile;
        private String id_number_just;
        private String id_number_back;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_number() {
            return id_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId_number_just() {
            return id_number_just;
        }

        public String getId_number_back() {
            return id_number_back;
        }

        public InfoBean() {
        }

        /**
         * Read order must match writeToParcel exactly. A new field must be added at the same
         * position in both.
         */
        protected InfoBean(Parcel in) {
            id = in.readString();
            status = in.readString();
            real_name = in.readString();
            id_number = in.readString();
            mobile = in.readString();
            id_number_just = in.readString();
            id_number_back = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(status);
            dest.writeString(real_name);
            dest.writeString(id_number);
            dest.writeString(mobile);
            dest.writeString(id_number_just);
            dest.writeString(id_number_back);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        /**
         * Required static field that Android uses to recreate instances from a parcel.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
