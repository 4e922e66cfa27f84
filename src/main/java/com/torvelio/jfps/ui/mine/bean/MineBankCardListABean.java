/*
 * Lists the user's saved cards under res. Each ResBean is Parcelable, so a chosen card can travel
 * in an Intent or Bundle; it writes and reads its three strings in one fixed order.
 */
package com.torvelio.jfps.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's bank cards.
 */
public class MineBankCardListABean {
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    public static class ResBean implements Parcelable {
        private String id;
        private String bankname;
        private String bank_account;

        public String getId() {
            return id;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBank_account() {
            return bank_account;
        }

        public ResBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. Changing one order without
         * the other shifts every value into the wrong field.
         */
        protected ResBean(Parcel in) {
            id = in.readString();
            bankname = in.readString();
            bank_account = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(bankname);
            dest.writeString(bank_account);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a parcel, and newArray
         * serves typed arrays.
         */
        public static final Creator<ResBean> CREATOR = new Creator<ResBean>() {
            @Override
            public ResBean createFromParcel(Parcel in) {
                return new ResBean(in);
            }

            @Override
            public ResBean[] newArray(int size) {
                return new ResBean[size];
            }
        };
    }
}
