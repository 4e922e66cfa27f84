/*
 * A presenter with no operations of its own; its constructor only passes the view and a new
 * SystemMessageAModel to setVM.
 */
package com.torvelio.jfps.ui.message.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SystemMessageAPresenter extends SuperPresenter<SystemMessageAConTract.View,
        SystemMessageAConTract.Repository> implements SystemMessageAConTract.Preseneter {

    public SystemMessageAPresenter(SystemMessageAConTract.View view) {
        setVM(view, new SystemMessageAModel());
    }
}
