/*
 * Holds the list of banks to pick from, each pairing a numeric id with a display name; no code
 * here sets either value.
 */
package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Banks supported for adding a bank card.
 */
public class AddBankCardABean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
