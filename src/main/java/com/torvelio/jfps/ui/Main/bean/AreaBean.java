/*
 * Holds an area response as a two-level tree: a list of entries, each holding child items that
 * have an id and a name. The entries carry no data of their own besides their children, and only
 * getters exist.
 */
package com.torvelio.jfps.ui.Main.bean;

import java.util.List;

/**
 * Markets or communities of an area, each with its streets.
 */
public class AreaBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
