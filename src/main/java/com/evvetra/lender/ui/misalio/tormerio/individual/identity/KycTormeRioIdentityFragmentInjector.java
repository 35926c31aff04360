/*
 * Assigns two fields on a KycTormeRioIdentityFragment: the AnalyticManager, and a
 * BeneficialOwnerRouter that the method named injectPresenter stores in beneficialRouter. Both
 * fields must stay package-visible.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioIdentityFragmentInjector {
  public static void injectAnalyticManager(KycTormeRioIdentityFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(KycTormeRioIdentityFragment instance,
      BeneficialOwnerRouter beneficialRouter) {
    instance.beneficialRouter = beneficialRouter;
  }
}
