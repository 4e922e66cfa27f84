/*
 * Holds the home page response as three separate lists: banner ads whose content is an image path,
 * news entries that have only a title, and shop rows. Nothing here sets defaults, so any list or
 * field that was never filled reads as null.
 */
package com.torvelio.jfps.ui.Main.bean;

import java.util.List;

/**
 * The home page: banner ads, news headlines and a page of shops; also posted on a city change.
 */
public class HomeFBean {
    private List<AdBean> ad;
    private List<NewsBean> news;
    private List<ListBean> list;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class AdBean {
        // image path
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class NewsBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * A shop row with every number kept as text; distance is in km, so a caller must parse it
     * before comparing or sorting.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String img;
        private String sales;
        private String scores;
        // km
        private String distance;
        private String city;
        private String area;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getSales() {
            return sales;
        }

        public String getScores() {
            return scores;
        }

        public String getDistance() {
            return distance;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
