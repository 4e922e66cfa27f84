/*
 * Pairs a SpellGroup view with a new SpellGroupAModel at construction and declares no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SpellGroupAPresenter extends SuperPresenter<SpellGroupAConTract.View,SpellGroupAConTract.Repository> implements SpellGroupAConTract.Preseneter {
    public SpellGroupAPresenter(SpellGroupAConTract.View view) {

        setVM(view,new SpellGroupAModel());
    }
}
