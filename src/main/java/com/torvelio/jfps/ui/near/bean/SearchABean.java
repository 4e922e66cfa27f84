/*
 * Holds the hot search keywords and the user's search history, each as a list of KeywordBean
 * wrapping a single keyword string.
 */
package com.torvelio.jfps.ui.near.bean;

import java.util.List;

/**
 * 热门搜索和搜索历史 (hot keywords and the user's search history).
 */
public class SearchABean {

    private List<KeywordBean> hotsearch;
    private List<KeywordBean> history;

    public List<KeywordBean> getHotsearch() {
        return hotsearch;
    }

    public List<KeywordBean> getHistory() {
        return history;
    }

    public static class KeywordBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
