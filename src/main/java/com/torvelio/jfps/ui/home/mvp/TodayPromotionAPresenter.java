/*
 * Binds the given view to a new TodayPromotionAModel through setVM and defines no request methods
 * of its own.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class TodayPromotionAPresenter extends SuperPresenter<TodayPromotionAConTract.View, TodayPromotionAConTract.Repository>
    implements TodayPromotionAConTract.Preseneter{
    public TodayPromotionAPresenter(TodayPromotionAConTract.View view) {
        setVM(view, new TodayPromotionAModel());
    }
}
