/*
 * Writes an analytics manager and a view model factory straight into a
 * KycCorporatePicIdentityFragment's fields, which must therefore be reachable from this package.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corppicidentity;

import com.evvetra.analytic.domain.AnalyticManager;

import app.ui2.ViewModelFactory;

public abstract class KycCorporatePicIdentityFragmentInjector {

    public static void injectAnalyticManager(KycCorporatePicIdentityFragment instance,
                                             AnalyticManager analyticManager){
        instance.analyticManager = analyticManager;
    }

    /**
     * Stores the factory as given; a null argument is accepted and kept.
     */
    public static void injectViewModelFactory(KycCorporatePicIdentityFragment instance,
                                              ViewModelFactory vmf) {
        instance.viewModelFactory = vmf;
    }
}
