/*
 * Presenter with no requests of its own; its constructor passes the view and a new
 * EvaluateListAModel to setVM.
 */
package com.torvelio.jfps.ui.near.mvp;

import com.yang.base.mvp.SuperPresenter;

public class EvaluateListAPresenter extends SuperPresenter<EvaluateListAConTract.View,EvaluateListAConTract.Repository>
        implements EvaluateListAConTract.Preseneter{

    public EvaluateListAPresenter(EvaluateListAConTract.View view) {
        setVM(view,new EvaluateListAModel());
    }
}
