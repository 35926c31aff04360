package com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

/**
 * Assigns the analytics and router fields of KycCorporateTormeRioBankFragment from outside
 * the fragment.
 */
public abstract class CorpBankFragmentInjector {
    public static void injectAnalyticManager(KycCorporateTormeRioBankFragment kycCorporateTormeRioBankFragment, AnalyticManager analyticManager) {
        kycCorporateTormeRioBankFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the TormeRioRouter in beneficialRouter, replacing any value set earlier.
     */
    public static void injectViewModelFactory(KycCorporateTormeRioBankFragment kycCorporateTormeRioBankFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateTormeRioBankFragment.beneficialRouter = tormeRioRouter;
    }
}
