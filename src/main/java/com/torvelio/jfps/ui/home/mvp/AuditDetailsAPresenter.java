/*
 * Presenter for AuditDetailsA with no requests of its own; its constructor passes the view and a
 * new AuditDetailsAModel to setVM.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class AuditDetailsAPresenter extends SuperPresenter<AuditDetailsAConTract.View, AuditDetailsAConTract.Repository>
        implements AuditDetailsAConTract.Preseneter {

    public AuditDetailsAPresenter(AuditDetailsAConTract.View view) {
        setVM(view, new AuditDetailsAModel());
    }
}
