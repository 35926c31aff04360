package com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

/**
 * Assigns the analytics and router fields of KycCorporateTormeRioNpwpFragment from outside
 * the fragment.
 */
public abstract class CorpNpwpFragmentInjector {
    public static void injectAnalyticManager(KycCorporateTormeRioNpwpFragment kycCorporateTormeRioNpwpFragment, AnalyticManager analyticManager) {
        kycCorporateTormeRioNpwpFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the TormeRioRouter in beneficialRouter, replacing any value set earlier.
     */
    public static void injectViewModelFactory(KycCorporateTormeRioNpwpFragment kycCorporateTormeRioNpwpFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateTormeRioNpwpFragment.beneficialRouter = tormeRioRouter;
    }
}
