/*
 * Binds a SettingA view to a fresh SettingAModel and adds no request methods of its own.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SettingAPresenter extends SuperPresenter<SettingAConTract.View, SettingAConTract.Repository> implements SettingAConTract.Preseneter {


    public SettingAPresenter(SettingAConTract.View view) {
        setVM(view, new SettingAModel());
    }

}
