package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Industry categories of the stores.
 */
public class IndustryClassificationBean {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public static class CateBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        // The option picker shows each entry by its text.
        @Override
        public String toString() {
            return name;
        }
    }
}
