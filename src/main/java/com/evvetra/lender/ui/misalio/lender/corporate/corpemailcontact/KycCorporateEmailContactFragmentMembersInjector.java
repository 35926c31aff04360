/*
 * Holds two static setters for a KycCorporateEmailContactFragment. injectPresenter assigns the
 * LenderCompanyRouter to lenderCompanyRouter, and injectAnalyticManager assigns the
 * AnalyticManager to analyticManager. Each writes its own field, so either may be called first.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpemailcontact;

import com.evvetra.analytic.domain.AnalyticManager;

import router.LenderCompanyRouter;

public abstract class KycCorporateEmailContactFragmentMembersInjector {
  public static void injectPresenter(KycCorporateEmailContactFragment instance,
      LenderCompanyRouter presenter) {
    instance.lenderCompanyRouter = presenter;
  }

  public static void injectAnalyticManager(KycCorporateEmailContactFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
