/*
 * Assigns two fields on a KycTormeRioKtpFragment: the AnalyticManager, and a BeneficialOwnerRouter
 * that the method named injectPresenter stores in beneficialRouter. Both fields must stay
 * package-visible.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.ktp;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioKtpFragmentInjector {
  public static void injectAnalyticManager(KycTormeRioKtpFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(KycTormeRioKtpFragment instance,
      BeneficialOwnerRouter beneficialRouter) {
    instance.beneficialRouter = beneficialRouter;
  }
}
