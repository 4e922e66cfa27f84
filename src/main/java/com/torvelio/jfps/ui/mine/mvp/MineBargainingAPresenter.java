/*
 * Binds a view to a new MineBargainingAModel through setVM; no requests are defined because the
 * contract declares none.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MineBargainingAPresenter extends SuperPresenter<MineBargainingAConTract.View, MineBargainingAConTract.Repository>
        implements MineBargainingAConTract.Preseneter {
    public MineBargainingAPresenter(MineBargainingAConTract.View view) {
        setVM(view, new MineBargainingAModel());
    }
}
