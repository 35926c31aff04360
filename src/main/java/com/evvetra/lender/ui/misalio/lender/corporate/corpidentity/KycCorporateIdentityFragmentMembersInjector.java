/*
 * Holds two static setters for a KycCorporateIdentityFragment. injectPresenter stores the
 * LenderCompanyRouter in lenderCompanyRouter, and injectAnalyticManager stores the AnalyticManager
 * in analyticManager. They write separate fields, so call order does not matter.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpidentity;

import com.evvetra.analytic.domain.AnalyticManager;

import router.LenderCompanyRouter;

public abstract class KycCorporateIdentityFragmentMembersInjector {
  public static void injectPresenter(KycCorporateIdentityFragment instance,
      LenderCompanyRouter presenter) {
    instance.lenderCompanyRouter = presenter;
  }

  public static void injectAnalyticManager(KycCorporateIdentityFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
