/*
 * Sets a HomeDashboardFragment's analyticManager field directly from the given AnalyticManager,
 * replacing any earlier value.
 */
package com.evvetra.lender.ui.home;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class HomeDashboardFragment_MembersInjector {
  public static void injectAnalyticManager(HomeDashboardFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
