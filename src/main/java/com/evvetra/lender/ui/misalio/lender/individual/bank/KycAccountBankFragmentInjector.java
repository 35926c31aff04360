/*
 * Writes an analytics manager and a KycOptionMenuBuilder straight into a KycAccountBankFragment's
 * fields; the values, null included, are stored as given.
 */
package com.evvetra.lender.ui.misalio.lender.individual.bank;

import com.evvetra.analytic.domain.AnalyticManager;

import menu.KycOptionMenuBuilder;

public abstract class KycAccountBankFragmentInjector {

    public static void injectAnalyticManager(KycAccountBankFragment instance,
                                             AnalyticManager analyticManager){
        instance.analyticManager = analyticManager;
    }

    /**
     * The builder is stored in the fragment's lenderIndividualRouter field.
     */
    public static void injectViewModelFactory(KycAccountBankFragment instance,
                                              KycOptionMenuBuilder vmf) {
        instance.lenderIndividualRouter = vmf;
    }
}
