/*
 * Carries the two string fields of the integral-deduction result from the model through the
 * presenter to the view's getDeductIntegralSuc; both stay null until set.
 */
package com.torvelio.jfps.ui.shoppingcart.bean;

public class DeductIntegralBean {

    private String deduct_integral;
    private String deduct_money;

    public String getDeduct_integral() {
        return deduct_integral;
    }

    public void setDeduct_integral(String deduct_integral) {
        this.deduct_integral = deduct_integral;
    }

    public String getDeduct_money() {
        return deduct_money;
    }

    public void setDeduct_money(String deduct_money) {
        this.deduct_money = deduct_money;
    }
}
