/*
 * Describes the user's store application in two layers. is_apply says whether one was sent, and
 * only then do info.status and its helper checks apply. The helpers put the string literal first,
 * so a null field yields false instead of throwing. InfoBean and AuthImgsBean are Parcelable and
 * each writes and reads its strings in one fixed order, so the application and its images can be
 * passed between screens.
 */
package com.torvelio.jfps.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's store application: is_apply "0" none yet, "1" submitted; then info.status "0" under
 * review, "1" approved, "2" rejected. auth_imgs holds the uploaded licence images in order.
 */
public class UserDataBean {
    /**
     * Has no getter; it is read only through noSubmitApply and yesSubmitApply.
     */
    private String is_apply;
    private InfoBean info;
    private List<AuthImgsBean> auth_imgs;

    public InfoBean getInfo() {
        return info;
    }

    public List<AuthImgsBean> getAuth_imgs() {
        return auth_imgs;
    }

    /**
     * No application has been submitted yet.
     */
    public boolean noSubmitApply() {
        // The literal comes first, so a null is_apply gives false instead of a
        // NullPointerException. Null therefore makes both this and yesSubmitApply false.
        return "0".equals(is_apply);
    }

    /**
     * An application has been submitted; its state is in info.
     */
    public boolean yesSubmitApply() {
        // Any value other than "0" or "1" also fails both checks, so neither branch runs for such
        // a value.
        return "1".equals(is_apply);
    }

    public static class InfoBean implements Parcelable {
        private String id;
        private String status;
        /**
         * The category is kept as both id and name, like each region level below.
         */
        private String classification_id;
        private String classification_name;
        private String name;
        private String province_id;
        private String city_id;
        private String area_id;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        /**
         * delivery_type and is_offline_pay are codes held as text, and nothing here interprets
         * them.
         */
        private String delivery_type;
        private String is_offline_pay;
        private String contacts;
        private String contact_number;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getClassification_id() {
            return classification_id;
        }

        public String getClassification_name() {
            return classification_name;
        }

        public String getName() {
            return name;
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

        public String getAddress() {
            return address;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public String getIs_offline_pay() {
            return is_offline_pay;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContact_number() {
            return contact_number;
        }

        /**
         * Under review.
         */
        public boolean ingStatus() {
            // ingStatus, sucStatus and failureStatus are mutually exclusive. A null or unknown
            // status makes all three false; for example, status "3" matches none.
            return "0".equals(status);
        }

        /**
         * Approved.
         */
        public boolean sucStatus() {
            return "1".equals(status);
        }

        /**
         * Rejected.
         */
        public boolean failureStatus() {
            return "2".equals(status);
        }

        public InfoBean() {
        }

        /**
         * Reads sixteen strings in the exact order writeToParcel writes them. Reordering one side
         * silently swaps values, for example city_id and area_id.
         */
        protected InfoBean(Parcel in) {
            id = in.readString();
            status = in.readString();
            classification_id = in.readString();
            classification_name = in.readString();
            name = in.readString();
            province_id = in.readString();
            city_id = in.readString();
            area_id = in.readString();
            province_name = in.readString();
            city_name = in.readString();
            area_name = in.readString();
            address = in.readString();
            delivery_type = in.readString();
            is_offline_pay = in.readString();
            contacts = in.readString();
            contact_number = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here defines the parcel layout that the constructor above reads
            // back.
            dest.writeString(id);
            dest.writeString(status);
            dest.writeString(classification_id);
            dest.writeString(classification_name);
            dest.writeString(name);
            dest.writeString(province_id);
            dest.writeString(city_id);
            dest.writeString(area_id);
            dest.writeString(province_name);
            dest.writeString(city_name);
            dest.writeString(area_name);
            dest.writeString(address);
            dest.writeString(delivery_type);
            dest.writeString(is_offline_pay);
            dest.writeString(contacts);
            dest.writeString(contact_number);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        /**
         * Static CREATOR that Android requires to rebuild InfoBean from a parcel and to allocate
         * typed arrays.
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

    /**
     * A single image record with id and url. It is Parcelable so the list can be passed along with
     * InfoBean.
     */
    public static class AuthImgsBean implements Parcelable {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public AuthImgsBean() {
        }

        /**
         * Reads id then url, matching writeToParcel.
         */
        protected AuthImgsBean(Parcel in) {
            id = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this CREATOR to unmarshal images, for example from a Parcelable list extra.
         */
        public static final Creator<AuthImgsBean> CREATOR = new Creator<AuthImgsBean>() {
            @Override
            public AuthImgsBean createFromParcel(Parcel in) {
                return new AuthImgsBean(in);
            }

            @Override
            public AuthImgsBean[] newArray(int size) {
                return new AuthImgsBean[size];
            }
        };
    }
}
