/*
 * Static helpers set a KycPersonalIdentityFragment's dependencies by assigning its fields
 * directly. The menu builder goes into lenderIndividualRouter, and each call replaces the previous
 * value.
 */
package com.evvetra.lender.ui.misalio.lender.individual.personalidentity;

import com.evvetra.analytic.domain.AnalyticManager;

import menu.KycOptionMenuBuilder;

public abstract class PersonalIdentityFragmentMembersInjector {
  public static void injectPresenter(KycPersonalIdentityFragment instance,
      KycOptionMenuBuilder presenter) {
    instance.lenderIndividualRouter = presenter;
  }

  public static void injectAnalyticManager(KycPersonalIdentityFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
