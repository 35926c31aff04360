package com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

/**
 * Assigns the analytics and router fields of KycCorporateTormeRioAddressFragment from
 * outside the fragment.
 */
public abstract class CorpAddressFragmentInjector {
    public static void injectAnalyticManager(KycCorporateTormeRioAddressFragment kycCorporateTormeRioAddressFragment, AnalyticManager analyticManager) {
        kycCorporateTormeRioAddressFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the given TormeRioRouter in the fragment's beneficialRouter field, replacing
     * any earlier value.
     */
    public static void injectViewModelFactory(KycCorporateTormeRioAddressFragment kycCorporateTormeRioAddressFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateTormeRioAddressFragment.beneficialRouter = tormeRioRouter;
    }
}
