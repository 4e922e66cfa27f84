/*
 * Gives the minimum recharge and the preset amounts as strings. Checks against recharge_min_amount
 * need parsing first, because as strings "100" compares below "50".
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Recharge page: the minimum amount and the preset amounts.
 */
public class MineRechargeABean {
    private String recharge_min_amount;
    private List<ListBean> list;

    public String getRecharge_min_amount() {
        return recharge_min_amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
