/*
 * Binds a merchant step-one view to a new ApplyMerchantStepOneAModel and defines no requests.
 */
package com.torvelio.jfps.ui.mine.mvp;

import com.yang.base.mvp.SuperPresenter;

public class ApplyMerchantStepOneAPresenter extends SuperPresenter<ApplyMerchantStepOneAConTract.View, ApplyMerchantStepOneAConTract.Repository> implements
        ApplyMerchantStepOneAConTract.Preseneter {
    public ApplyMerchantStepOneAPresenter(ApplyMerchantStepOneAConTract.View view) {
        setVM(view, new ApplyMerchantStepOneAModel());
    }
}
