/*
 * Implements the empty F repository contract; it has no requests and exists so FPresenter has a
 * model object to pass to setVM.
 */
package com.torvelio.jfps.ui.Main.mvp;

public class FModel implements FConTract.Repository {
    
}
