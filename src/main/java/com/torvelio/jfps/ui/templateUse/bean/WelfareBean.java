/*
 * Holds the results of one picture feed request; each result carries the description and image url
 * that UseFragment's rows display.
 */
package com.torvelio.jfps.ui.templateUse.bean;

import java.util.List;

/**
 * A page of the welfare picture feed.
 */
public class WelfareBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }
}
