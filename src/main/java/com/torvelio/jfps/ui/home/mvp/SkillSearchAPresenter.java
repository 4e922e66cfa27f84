/*
 * Pairs the given view with a new SkillSearchAModel through setVM; no request methods are defined
 * here.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SkillSearchAPresenter extends SuperPresenter<SkillSearchAConTract.View, SkillSearchAConTract.Repository>
    implements SkillSearchAConTract.Preseneter{
    public SkillSearchAPresenter(SkillSearchAConTract.View view) {
        setVM(view, new SkillSearchAModel());
    }
}
