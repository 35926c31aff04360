/*
 * Writes the given ViewModelFactory directly into the bottom sheet's viewModelFactory field,
 * replacing any value already there, with no null check.
 */
package com.evvetra.crowdfund.v3.app.ui.register.verificationotp.verificationphonenumber;

import app.ui2.ViewModelFactory;

public abstract class VerificationPhoneNumberBottomsheetInjector {
  public static void injectBottomsheet(VerificationPhoneNumberBottomsheet bottomsheet,
      ViewModelFactory viewModelFactory) {
    bottomsheet.viewModelFactory = viewModelFactory;
  }
}
