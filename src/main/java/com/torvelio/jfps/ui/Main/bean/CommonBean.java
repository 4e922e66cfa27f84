/*
 * Holds one set of account, order and profile values as plain strings, each read and written
 * through its own getter and setter. No setter checks or converts its input, and each getter
 * returns null until its setter has run.
 */
package com.torvelio.jfps.ui.Main.bean;

public class CommonBean {

    /**
     * Every field, including the yes/no flags and money amounts, is a String, so callers must
     * parse or compare text themselves and handle null or empty values.
     */
    private String info;
    /**
     * The is_bank, mobile_is_reg and has_login_pwd flags carry whatever text was set; this class
     * gives no meaning to particular values.
     */
    private String is_bank;
    private String mobile_is_reg;
    private String has_login_pwd;
    //是否绑定了银行卡
    private String have_bank_card;
    //赏金收益
    private String rider_porfit;
    //消费总额
    private String pay_money;
    //账户余额
    private String balance;

    /**
     * The order_sn, fare and goods_num values sit in the same object as the account data, so one
     * instance may have only some of its fields filled.
     */
    private String order_sn;
    private String fare;
    private String goods_num;

    /**
     * Holds the avatar as text as given; nothing here loads or checks it.
     */
    private String avatar;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_bank() {
        return is_bank;
    }

    public void setIs_bank(String is_bank) {
        this.is_bank = is_bank;
    }

    public String getMobile_is_reg() {
        return mobile_is_reg;
    }

    public void setMobile_is_reg(String mobile_is_reg) {
        this.mobile_is_reg = mobile_is_reg;
    }

    public String getHas_login_pwd() {
        return has_login_pwd;
    }

    public void setHas_login_pwd(String has_login_pwd) {
        this.has_login_pwd = has_login_pwd;
    }

    public String getHave_bank_card() {
        return have_bank_card;
    }

    public void setHave_bank_card(String have_bank_card) {
        this.have_bank_card = have_bank_card;
    }

    public String getRider_porfit() {
        return rider_porfit;
    }

    public void setRider_porfit(String rider_porfit) {
        this.rider_porfit = rider_porfit;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
