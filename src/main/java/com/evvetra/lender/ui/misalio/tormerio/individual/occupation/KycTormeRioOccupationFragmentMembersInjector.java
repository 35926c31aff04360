/*
 * Holds two static setters for a KycTormeRioOccupationFragment. injectPresenter assigns the
 * BeneficialOwnerRouter to beneficialRouter, and injectAnalyticManager assigns the AnalyticManager
 * to analyticManager. Each writes its own field, so they may run in either order.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.occupation;

import com.evvetra.analytic.domain.AnalyticManager;

import router.BeneficialOwnerRouter;

public abstract class KycTormeRioOccupationFragmentMembersInjector {
  public static void injectPresenter(KycTormeRioOccupationFragment instance,
      BeneficialOwnerRouter presenter) {
    instance.beneficialRouter = presenter;
  }

  public static void injectAnalyticManager(KycTormeRioOccupationFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
