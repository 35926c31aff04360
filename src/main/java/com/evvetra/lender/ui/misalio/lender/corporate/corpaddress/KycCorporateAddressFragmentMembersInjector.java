/*
 * Holds two static setters for a KycCorporateAddressFragment. injectPresenter assigns the
 * LenderCompanyRouter to lenderCompanyRouter, and injectAnalyticManager assigns the
 * AnalyticManager to analyticManager. They write different fields, so either may run first.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpaddress;

import com.evvetra.analytic.domain.AnalyticManager;

import router.LenderCompanyRouter;

public abstract class KycCorporateAddressFragmentMembersInjector {
  public static void injectPresenter(KycCorporateAddressFragment instance,
      LenderCompanyRouter presenter) {
    instance.lenderCompanyRouter = presenter;
  }

  public static void injectAnalyticManager(KycCorporateAddressFragment instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
