/*
 * Repository for the skilled worker contract; it declares no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class SkilledWorkerAModel implements SkilledWorkerAConTract.Repository{
}
