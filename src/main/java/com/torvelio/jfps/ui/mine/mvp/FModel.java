/*
 * Model for FConTract; it implements the empty repository interface with no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

public class FModel implements FConTract.Repository {



}
