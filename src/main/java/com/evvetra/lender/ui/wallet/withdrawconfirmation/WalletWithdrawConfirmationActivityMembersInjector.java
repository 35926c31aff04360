/*
 * Sets the analyticManager field of an already constructed WalletWithdrawConfirmationActivity
 * directly.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation;

import com.evvetra.analytic.domain.AnalyticManager;

public abstract class WalletWithdrawConfirmationActivityMembersInjector {
  public static void injectAnalyticManager(WalletWithdrawConfirmationActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
