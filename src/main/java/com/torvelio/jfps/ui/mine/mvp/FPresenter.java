/*
 * Presenter that only attaches the view to a new FModel; it makes no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class FPresenter extends SuperPresenter<FConTract.View, FConTract.Repository> implements FConTract.Preseneter {


    public FPresenter(FConTract.View view) {
        setVM(view, new FModel());
    }

}
