/*
 * Binds the supplied view to a fresh TerraceRentAModel via SuperPresenter.setVM, so each presenter
 * instance gets its own model.
 */
package com.torvelio.jfps.ui.Business.mvp;

import com.yang.base.mvp.SuperPresenter;

public class TerraceRentAPresenter extends SuperPresenter<TerraceRentAConTract.View,TerraceRentAConTract.Repository> implements TerraceRentAConTract.Preseneter{

    public TerraceRentAPresenter(TerraceRentAConTract.View view) {
        this.setVM(view,new TerraceRentAModel());
    }
}
