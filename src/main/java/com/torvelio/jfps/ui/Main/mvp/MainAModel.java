/*
 * Implements the empty main-screen repository contract, giving MainAPresenter a model for setVM.
 */
package com.torvelio.jfps.ui.Main.mvp;

public class MainAModel implements MainAConTract.Repository {
    
}
