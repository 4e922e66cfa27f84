/*
 * Binds a skilled worker view to a new SkilledWorkerAModel. No requests are defined, so it only
 * holds that pairing.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SkilledWorkerAPresenter extends SuperPresenter<SkilledWorkerAConTract.View, SkilledWorkerAConTract.Repository> implements SkilledWorkerAConTract.Preseneter{

    public SkilledWorkerAPresenter(SkilledWorkerAConTract.View view) {
        setVM(view, new SkilledWorkerAModel());
    }
}
