/*
 * Holds the rider profile as one nested user_info object. The nested class can be written to an
 * Android Parcel and rebuilt from one, so a profile can be passed between components.
 */
package com.torvelio.jfps.ui.Rider.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rider's profile.
 */
public class RiderPersonFBean {

    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Parcelable because it is handed to the profile edit screen in a Bundle.
     */
    public static class UserInfoBean implements Parcelable {
        private String avatar;
        private String real_name;
        private String rider_mobile;
        //客服电话
        private String tel;

        public String getAvatar() {
            return avatar;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getRider_mobile() {
            return rider_mobile;
        }

        public String getTel() {
            return tel;
        }

        public UserInfoBean() {
        }

        /**
         * Reads the four strings in exactly the order writeToParcel writes them; changing one
         * order without the other shifts each value into the wrong field.
         */
        protected UserInfoBean(Parcel in) {
            avatar = in.readString();
            real_name = in.readString();
            rider_mobile = in.readString();
            tel = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(real_name);
            dest.writeString(rider_mobile);
            dest.writeString(tel);
        }

        @Override
        public int describeContents() {
            // Zero, because the object holds no file descriptors.
            return 0;
        }

        /**
         * Android finds this static CREATOR field by name to rebuild instances; newArray only
         * allocates an empty array of the given size.
         */
        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel in) {
                return new UserInfoBean(in);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };
    }
}
