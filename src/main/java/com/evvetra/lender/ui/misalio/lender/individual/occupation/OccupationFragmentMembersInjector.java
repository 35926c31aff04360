/*
 * Static helpers fill a KycOccupationFragment's fields directly, one per dependency. The menu
 * builder goes into the field named lenderIndividualRouter.
 */
package com.evvetra.lender.ui.misalio.lender.individual.occupation;

import com.evvetra.analytic.domain.AnalyticManager;

import menu.KycOptionMenuBuilder;

public abstract class OccupationFragmentMembersInjector {
  public static void injectPresenter(KycOccupationFragment instance, KycOptionMenuBuilder presenter) {
    instance.lenderIndividualRouter = presenter;
  }

  public static void injectAnalyticManager(KycOccupationFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
