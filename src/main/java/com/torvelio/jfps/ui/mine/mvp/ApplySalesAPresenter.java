/*
 * Binds a sales application view to a new ApplySalesAModel and adds no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class ApplySalesAPresenter extends SuperPresenter<ApplySalesAConTract.View, ApplySalesAConTract.Repository> implements
        ApplySalesAConTract.Preseneter {
    public ApplySalesAPresenter(ApplySalesAConTract.View view) {
        setVM(view, new ApplySalesAModel());
    }
}
