/*
 * Sets the fragment's analyticManager field directly to the given AnalyticManager, overwriting
 * whatever value it held before.
 */
package com.evvetra.crowdfund.v3.app.ui.dashboard;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class HomeGuestDashboardFragment_MembersInjector {
  public static void injectAnalyticManager(HomeGuestDashboardFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
