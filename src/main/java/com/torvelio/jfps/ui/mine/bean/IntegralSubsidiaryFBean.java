package com.torvelio.jfps.ui.mine.bean;

import java.util.List;

/**
 * Points details page: sign-in state, point total and one page of point records. Also posted
 * (empty) on the event bus to reload the list after a sign-in.
 */
public class IntegralSubsidiaryFBean {
    private String is_sign;
    private String integral;
    private List<DetailBean> detail;

    public String getIs_sign() {
        return is_sign;
    }

    public String getIntegral() {
        return integral;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {
        private String content;
        private String add_time;
        private String integral;

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
