package com.torvelio.jfps.ui.mine.bean;

/**
 * Result of the daily sign-in: the points earned.
 */
public class SignBean {
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
