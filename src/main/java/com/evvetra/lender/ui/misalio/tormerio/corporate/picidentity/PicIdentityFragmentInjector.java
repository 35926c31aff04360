package com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

/**
 * Assigns the analytics and router fields of KycCorporateTormeRioPicIdentityFragment from
 * outside the fragment.
 */
public abstract class PicIdentityFragmentInjector {
    public static void injectAnalyticManager(KycCorporateTormeRioPicIdentityFragment kycCorporateTormeRioPicIdentityFragment, AnalyticManager analyticManager) {
        kycCorporateTormeRioPicIdentityFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the TormeRioRouter in beneficialRouter, replacing any value set earlier.
     */
    public static void injectViewModelFactory(KycCorporateTormeRioPicIdentityFragment kycCorporateTormeRioPicIdentityFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateTormeRioPicIdentityFragment.beneficialRouter = tormeRioRouter;
    }
}
