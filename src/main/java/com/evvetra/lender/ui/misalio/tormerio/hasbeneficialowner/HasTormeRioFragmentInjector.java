/*
 * Sets the analyticManager field of a HasTormeRioFragment by direct assignment, so that field must
 * stay non-private.
 */
package com.evvetra.lender.ui.misalio.tormerio.hasbeneficialowner;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class HasTormeRioFragmentInjector {
  public static void injectAnalyticManager(HasTormeRioFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
