/*
 * Wires a view to a new LookLogisticsAModel through setVM and declares no requests, since the
 * contract defines none.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class LookLogisticsAPresenter extends SuperPresenter<LookLogisticsAConTract.View, LookLogisticsAConTract.Repository>
        implements LookLogisticsAConTract.Preseneter {
    public LookLogisticsAPresenter(LookLogisticsAConTract.View view) {
        setVM(view, new LookLogisticsAModel());
    }
}
