/*
 * Empty repository that SalesOrderAPresenter creates and passes to setVM.
 */
package com.torvelio.jfps.ui.BusinessOrder.mvp;

public class SalesOrderAModel implements SalesOrderAConTract.Repository {

}
