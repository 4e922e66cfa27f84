/*
 * Presenter whose only work is binding the given view to a new EvaluationAModel through setVM; it
 * issues no requests.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class EvaluationAPresenter extends SuperPresenter<EvaluationAConTract.View, EvaluationAConTract.Repository> implements EvaluationAConTract.Preseneter {


    public EvaluationAPresenter(EvaluationAConTract.View view) {
        setVM(view, new EvaluationAModel());
    }
}
