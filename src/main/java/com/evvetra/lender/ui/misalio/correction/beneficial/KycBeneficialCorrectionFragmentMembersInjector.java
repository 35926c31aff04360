/*
 * injectAnalyticManager writes the supplied AnalyticManager into a
 * KycBeneficialCorrectionFragment's analyticManager field, assigning the reference as given.
 */
package com.evvetra.lender.ui.misalio.correction.beneficial;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class KycBeneficialCorrectionFragmentMembersInjector {
  public static void injectAnalyticManager(KycBeneficialCorrectionFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
