/*
 * Assigns two fields on a KycTormeRioAddressFragment: the AnalyticManager, and a
 * BeneficialOwnerRouter that the method named injectPresenter stores in beneficialRouter. Both
 * fields must stay visible to this package.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.address;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioAddressFragmentInjector {
  public static void injectAnalyticManager(KycTormeRioAddressFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectPresenter(KycTormeRioAddressFragment instance,
      BeneficialOwnerRouter beneficialRouter) {
    instance.beneficialRouter = beneficialRouter;
  }
}
