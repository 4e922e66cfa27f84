/*
 * Repository for the return tracking number screen; it has no methods.
 */
package com.torvelio.jfps.ui.order.mvp;

public class ReturnTrackingNumberAModel implements ReturnTrackingNumberAConTract.Repository {
}
