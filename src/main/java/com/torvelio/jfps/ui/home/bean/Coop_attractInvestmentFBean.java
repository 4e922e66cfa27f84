package com.torvelio.jfps.ui.home.bean;

/**
 * 招商加盟 (investment policy).
 */
public class Coop_attractInvestmentFBean {

    // the policy text, HTML
    private String content;

    public String getContent() {
        return content;
    }
}
