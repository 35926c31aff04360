/*
 * Assigns two fields on a KycTormeRioNpwpFragment: the AnalyticManager, and a
 * BeneficialOwnerRouter that the method named injectPresenter stores in beneficialRouter. Both
 * fields must stay package-visible.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.npwp;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioNpwpFragmentInjector {
  public static void injectAnalyticManager(KycTormeRioNpwpFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(KycTormeRioNpwpFragment instance,
      BeneficialOwnerRouter beneficialRouter) {
    instance.beneficialRouter = beneficialRouter;
  }
}
