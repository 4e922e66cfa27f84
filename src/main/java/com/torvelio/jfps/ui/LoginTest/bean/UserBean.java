/*
 * Holds a user's profile as text, with getters for everything and setters only for the payment
 * password, avatar, nickname, sex and birthday. setBirthday turns a yyyy-MM-dd date into Unix
 * seconds and keeps any other text unchanged, so getBirthday returns whichever form was last
 * stored. The wait_ fields are order counts kept as strings and can only be read.
 */
package com.torvelio.jfps.ui.LoginTest.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The user's profile, kept by UserBiz between launches.
 */
public class UserBean {
    private String type;
    private String mobile;
    private String password;
    // payment password
    private String zf_password;
    private String avatar;
    private String nickname;
    // "1" male, "2" female
    private String sex;
    // a timestamp
    private String birthday;
    private String is_rider;
    private String is_sign;
    private String wait_pay_num;
    private String wait_receive_num;
    private String wait_evaulate_num;
    private String wait_refund_num;

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getZf_password() {
        return zf_password;
    }

    public void setZf_password(String zf_password) {
        this.zf_password = zf_password;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * A picked yyyy-MM-dd date is kept as the Unix seconds of its first moment, as the server
     * sends birthdays; a time stamp is kept as it is.
     */
    public void setBirthday(String birthday) {
        try {
            // Parses in the device's default time zone, so the stored seconds mark local midnight:
            // in a UTC+8 zone, 2000-01-01 becomes 946656000. parse reads only a leading date, so
            // any text after the day is ignored.
            this.birthday = String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday).getTime() / 1000L);
        } catch (ParseException e) {
            // Reached when the text does not start with a date of this shape, for example a
            // seconds count like 946656000, whose digits are all read as the year and leave no
            // dash to match.
            this.birthday = birthday;
        }
    }

    public String getIs_rider() {
        return is_rider;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getWait_pay_num() {
        return wait_pay_num;
    }

    public String getWait_receive_num() {
        return wait_receive_num;
    }

    public String getWait_evaulate_num() {
        return wait_evaulate_num;
    }

    public String getWait_refund_num() {
        return wait_refund_num;
    }
}
