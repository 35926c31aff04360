/*
 * Writes an analytics manager and a view model factory straight into a KycCorporateKtpFragment's
 * fields, which must therefore be reachable from this package.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpktp;

import com.evvetra.analytic.domain.AnalyticManager;

import app.ui2.ViewModelFactory;

public abstract class KycCorporateKtpFragmentInjector {
    /**
     * The value is stored as given, with no null check.
     */
    public static void injectAnalyticManager(KycCorporateKtpFragment instance, AnalyticManager analyticManager) {
        instance.analyticManager = analyticManager;
    }

    public static void injectViewModelFactory(KycCorporateKtpFragment instance, ViewModelFactory vmf) {
        instance.viewModelFactory = vmf;
    }
}
