/*
 * Writes the given AnalyticManager into an existing ReferralHomeActivity's analyticManager field,
 * with no null check, so callers run it after construction.
 */
package com.evvetra.lender.ui.referral.home;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class ReferralHomeActivityMembersInjector {
  public static void injectAnalyticManager(ReferralHomeActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
