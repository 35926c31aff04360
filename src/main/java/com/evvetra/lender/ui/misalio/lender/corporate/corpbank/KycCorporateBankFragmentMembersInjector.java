/*
 * Holds two static setters for a KycCorporateBankFragment. injectPresenter stores the
 * LenderCompanyRouter in lenderCompanyRouter, and injectAnalyticManager stores the AnalyticManager
 * in analyticManager. The two touch separate fields, so their order does not matter.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpbank;

import com.evvetra.analytic.domain.AnalyticManager;

import router.LenderCompanyRouter;

public abstract class KycCorporateBankFragmentMembersInjector {
  public static void injectPresenter(KycCorporateBankFragment instance,
      LenderCompanyRouter presenter) {
    instance.lenderCompanyRouter = presenter;
  }

  public static void injectAnalyticManager(KycCorporateBankFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
