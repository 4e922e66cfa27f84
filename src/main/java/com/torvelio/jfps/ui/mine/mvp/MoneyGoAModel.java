/*
 * Implements the empty MoneyGo repository role with no members of its own.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class MoneyGoAModel implements MoneyGoAConTract.Repository {

}
