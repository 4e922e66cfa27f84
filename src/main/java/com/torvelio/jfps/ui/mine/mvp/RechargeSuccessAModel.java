/*
 * Empty Repository; RechargeSuccessAPresenter creates a new one in each constructor call.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class RechargeSuccessAModel implements RechargeSuccessAConTract.Repository {
}
