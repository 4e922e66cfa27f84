/*
 * Pairs the given view with a new SkillSharingAModel through setVM; no request methods are defined
 * here.
 */
package com.torvelio.jfps.ui.home.mvp;

import com.yang.base.mvp.SuperPresenter;

public class SkillSharingAPresenter extends SuperPresenter<SkillSharingAConTract.View, SkillSharingAConTract.Repository>
    implements SkillSharingAConTract.Preseneter{
    public SkillSharingAPresenter(SkillSharingAConTract.View view) {
        setVM(view, new SkillSharingAModel());
    }
}
