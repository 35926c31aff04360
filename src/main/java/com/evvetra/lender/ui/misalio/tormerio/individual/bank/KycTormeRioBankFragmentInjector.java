/*
 * Assigns two fields on a KycTormeRioBankFragment: the AnalyticManager, and a
 * BeneficialOwnerRouter that the method named injectPresenter stores in beneficialRouter. Both
 * fields must stay package-visible.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.bank;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioBankFragmentInjector {
  public static void injectAnalyticManager(KycTormeRioBankFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(KycTormeRioBankFragment instance,
      BeneficialOwnerRouter beneficialRouter) {
    instance.beneficialRouter = beneficialRouter;
  }
}
