/*
 * Empty repository that BusinessOrderFPresenter creates and passes to setVM.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

public class BusinessOrderFModel implements BusinessOrderFConTract.Repository {

}
