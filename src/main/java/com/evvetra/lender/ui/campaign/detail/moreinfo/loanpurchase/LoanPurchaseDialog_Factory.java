/*
 * Builds LoanPurchaseDialog instances with no dependencies. One factory is kept in a nested holder
 * and returned by getInstance, while get and newInstance each construct a new dialog.
 */
package com.evvetra.lender.ui.campaign.detail.moreinfo.loanpurchase;

import dagger.internal.Factory;

public final class LoanPurchaseDialog_Factory implements Factory<LoanPurchaseDialog> {
  @Override
  public LoanPurchaseDialog get() {
    return newInstance();
  }

  public static LoanPurchaseDialog_Factory getInstance() {
    return InstanceHolder.instance();
  }

  public static LoanPurchaseDialog newInstance() {
    return new LoanPurchaseDialog();
  }

  // Holds the single shared factory instance.
  private static abstract class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, so the factory is created lazily and only
     * once.
     */
    private static final LoanPurchaseDialog_Factory INSTANCE = new LoanPurchaseDialog_Factory();

    static LoanPurchaseDialog_Factory instance() {
      return INSTANCE;
    }
  }
}
