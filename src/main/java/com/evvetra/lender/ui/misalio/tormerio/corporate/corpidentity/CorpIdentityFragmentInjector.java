package com.evvetra.lender.ui.misalio.tormerio.corporate.corpidentity;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

/**
 * Assigns the analytics and router fields of KycCorporateTormeRioIdentityFragment from
 * outside the fragment.
 */
public abstract class CorpIdentityFragmentInjector {
    public static void injectAnalyticManager(KycCorporateTormeRioIdentityFragment kycCorporateTormeRioIdentityFragment, AnalyticManager analyticManager) {
        kycCorporateTormeRioIdentityFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the TormeRioRouter in beneficialRouter, replacing any value set earlier.
     */
    public static void injectViewModelFactory(KycCorporateTormeRioIdentityFragment kycCorporateTormeRioIdentityFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateTormeRioIdentityFragment.beneficialRouter = tormeRioRouter;
    }
}
