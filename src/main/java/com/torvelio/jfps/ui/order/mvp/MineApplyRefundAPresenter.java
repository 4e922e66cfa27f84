/*
 * Presenter whose only work is binding the given view to a new MineApplyRefundAModel through
 * setVM; it issues no requests of its own.
 */
package com.torvelio.jfps.ui.order.mvp;

import com.yang.base.mvp.SuperPresenter;

public class MineApplyRefundAPresenter extends SuperPresenter<MineApplyRefundAConTract.View, MineApplyRefundAConTract.Repository> implements MineApplyRefundAConTract.Preseneter {


    public MineApplyRefundAPresenter(MineApplyRefundAConTract.View view) {
        setVM(view, new MineApplyRefundAModel());
    }
}
