/*
 * Presenter for the empty F contract whose only work is pairing the given view with a fresh FModel
 * through setVM.
 */
package com.torvelio.jfps.ui.Main.mvp;

import com.yang.base.mvp.SuperPresenter;

public class FPresenter extends SuperPresenter<FConTract.View, FConTract.Repository> implements FConTract.Preseneter {
        public FPresenter(FConTract.View view) {
            setVM(view, new FModel());
        }
    
}
