/*
 * Implements the empty LookLogisticsAConTract repository, which has no requests of its own.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class LookLogisticsAModel implements LookLogisticsAConTract.Repository {
}
