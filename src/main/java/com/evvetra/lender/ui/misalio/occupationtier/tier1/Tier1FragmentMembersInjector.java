/*
 * Sets a KycOccupationTier1Fragment's analytics manager by writing its field directly; this tier
 * takes no menu builder.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier1;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class Tier1FragmentMembersInjector {
  public static void injectAnalyticManager(KycOccupationTier1Fragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
