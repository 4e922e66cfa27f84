/*
 * Binds the given view to a new SelectAreaFModel through setVM and defines no requests of its own.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SelectAreaFPresenter extends SuperPresenter<SelectAreaFConTract.View, SelectAreaFConTract.Repository>
    implements SelectAreaFConTract.Preseneter{
    public SelectAreaFPresenter(SelectAreaFConTract.View view) {
        setVM(view, new SelectAreaFModel());
    }
}
