/*
 * Presenter for the empty main-screen contract; its constructor only pairs the view with a new
 * MainAModel via setVM.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MainAPresenter extends SuperPresenter<MainAConTract.View, MainAConTract.Repository> implements MainAConTract.Preseneter {
        public MainAPresenter(MainAConTract.View view) {
            setVM(view, new MainAModel());
        }
    
}
