/*
 * Holds a shop list response in two parts that are read separately: an area tree three levels deep
 * and a flat list of shops. The tree goes from named areas, through unnamed groups, down to named
 * leaf items with ids. The shop rows keep every value as text, including sales, scores and
 * distance. Only getters exist, so nothing here changes the data after it is read in.
 */
package com.torvelio.jfps.ui.Main.bean;

import java.util.List;

/**
 * A page of shops, with the area tree of the city.
 */
public class BusinessListBean {
    private List<AreaBean> area;
    private List<ListBean> list;

    public List<AreaBean> getArea() {
        return area;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A nested class with the same simple name as the top-level AreaBean in this package; inside
     * this file, the name means this nested class.
     */
    public static class AreaBean {
        private String id;
        private String name;
        private List<ChildBeanX> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildBeanX> getChild() {
            return child;
        }

        /**
         * A middle level with no id or name; only its children carry them.
         */
        public static class ChildBeanX {
            private List<ChildBean> child;

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }

    /**
     * Has the same fields as HomeFBean.ListBean but is a separate type, so a row of one cannot be
     * passed where the other is expected.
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
