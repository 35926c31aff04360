/*
 * Writes an analytics manager and a view model factory straight into a KycCorporateNpwpFragment's
 * fields; nothing is validated, so null values are stored as given.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpnpwp;

import com.evvetra.analytic.domain.AnalyticManager;

import app.ui2.ViewModelFactory;

public abstract class KycCorporateNpwpFragmentInjector {

    public static void injectAnalyticManager(KycCorporateNpwpFragment instance,
                                            AnalyticManager analyticManager){
        instance.analyticManager = analyticManager;
    }

    /**
     * Assignment only; calling it again replaces the earlier factory.
     */
    public static void injectViewModelFactory(KycCorporateNpwpFragment instance,
                                              ViewModelFactory vmf) {
        instance.viewModelFactory = vmf;
    }
}
