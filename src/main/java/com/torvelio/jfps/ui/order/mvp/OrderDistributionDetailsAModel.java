/*
 * Empty repository implementation that declares no requests of its own.
 */
package com.torvelio.jfps.ui.order.mvp;

public class OrderDistributionDetailsAModel implements OrderDistributionDetailsAConTract.Repository {
}
