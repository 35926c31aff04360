/*
 * Assigns the given ViewModelFactory directly to the bottom sheet's viewModelFactory field,
 * overwriting any earlier value.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationemail;

import app.ui2.ViewModelFactory;

public abstract class VerificationEmailBottomsheetInjector {
  public static void injectBottomsheet(VerificationEmailBottomsheet bottomsheet,
      ViewModelFactory viewModelFactory) {
    bottomsheet.viewModelFactory = viewModelFactory;
  }
}
