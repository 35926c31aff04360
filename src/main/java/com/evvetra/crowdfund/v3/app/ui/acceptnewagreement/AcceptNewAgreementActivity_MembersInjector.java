/*
 * Sets the activity's analyticManager field directly from the given AnalyticManager, so that field
 * cannot be private.
 */
package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class AcceptNewAgreementActivity_MembersInjector {
  public static void injectAnalyticManager(AcceptNewAgreementActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
