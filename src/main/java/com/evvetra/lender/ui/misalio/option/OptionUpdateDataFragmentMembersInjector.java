/*
 * Sets a KycOptionUpdateDataFragment's analytics manager by assigning its field directly; repeated
 * calls overwrite it.
 */
package com.evvetra.lender.ui.misalio.option;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class OptionUpdateDataFragmentMembersInjector {
  public static void injectAnalyticManager(KycOptionUpdateDataFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
