/*
 * Pairs the given view with a new SkillDetailsAModel through setVM; no request methods are defined
 * here.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SkillDetailsAPresenter extends SuperPresenter<SkillDetailsAConTract.View, SkillDetailsAConTract.Repository>
    implements SkillDetailsAConTract.Preseneter{
    public SkillDetailsAPresenter(SkillDetailsAConTract.View view) {
        setVM(view, new SkillDetailsAModel());
    }
}
