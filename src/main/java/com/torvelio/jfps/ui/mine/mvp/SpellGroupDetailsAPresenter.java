/*
 * Binds a SpellGroupDetails view to a new SpellGroupDetailsAModel. With no request methods,
 * construction is its whole job.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SpellGroupDetailsAPresenter extends SuperPresenter<SpellGroupDetailsAConTract.View, SpellGroupDetailsAConTract.Repository> implements SpellGroupDetailsAConTract.Preseneter{

    public SpellGroupDetailsAPresenter(SpellGroupDetailsAConTract.View view) {
        setVM(view, new SpellGroupDetailsAModel());
    }
}
