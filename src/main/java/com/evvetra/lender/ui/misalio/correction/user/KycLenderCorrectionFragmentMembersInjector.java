/*
 * Writes the supplied AnalyticManager into a KycLenderCorrectionFragment's analyticManager field
 * with a plain assignment of the given reference.
 */
package com.evvetra.lender.ui.misalio.correction.user;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class KycLenderCorrectionFragmentMembersInjector {
  public static void injectAnalyticManager(KycLenderCorrectionFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
