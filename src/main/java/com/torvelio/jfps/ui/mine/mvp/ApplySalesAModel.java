/*
 * Repository for the sales application, with no requests of its own.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class ApplySalesAModel implements ApplySalesAConTract.Repository {
}
