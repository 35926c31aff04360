/*
 * Sets the analyticManager field of an InvestSuccessActivity to the given instance, replacing any
 * earlier value.
 */
package com.evvetra.lender.ui.invest;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class InvestSuccessActivityInjector {
  public static void injectAnalyticManager(InvestSuccessActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
