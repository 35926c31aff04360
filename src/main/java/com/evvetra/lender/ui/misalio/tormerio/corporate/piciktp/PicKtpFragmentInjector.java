/*
 * Writes an AnalyticManager and a BeneficialOwnerRouter into fields of
 * KycCorporateBenenficialOwnerPicKtpFragment, so those fields must stay reachable from this
 * package. Each method is a single assignment that overwrites the previous value without a null
 * check.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class PicKtpFragmentInjector {
    /**
     * Accepts null and stores it as given.
     */
    public static void injectAnalyticManager(KycCorporateBenenficialOwnerPicKtpFragment kycCorporateBenenficialOwnerPicKtpFragment, AnalyticManager analyticManager) {
        kycCorporateBenenficialOwnerPicKtpFragment.analyticManager = analyticManager;
    }

    /**
     * Stores the TormeRioRouter in beneficialRouter, replacing any value set earlier.
     */
    public static void injectViewModelFactory(KycCorporateBenenficialOwnerPicKtpFragment kycCorporateBenenficialOwnerPicKtpFragment, BeneficialOwnerRouter tormeRioRouter) {
        kycCorporateBenenficialOwnerPicKtpFragment.beneficialRouter = tormeRioRouter;
    }
}
