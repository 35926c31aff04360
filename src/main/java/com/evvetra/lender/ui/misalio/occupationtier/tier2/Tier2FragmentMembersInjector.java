/*
 * Sets a KycOccupationTier2Fragment's analytics manager by writing its field directly; no other
 * dependency is injected.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class Tier2FragmentMembersInjector {
  public static void injectAnalyticManager(KycOccupationTier2Fragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
