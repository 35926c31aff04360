/*
 * injectNavigator writes the supplied ViewModelFactory straight into the sheet's viewModelFactory
 * field, assigning the reference as given.
 */
package com.evvetra.lender.ui.misalio.bottomsheet;

import app.ui2.ViewModelFactory;

public abstract class MisaLioConfirmationBottomSheetMembersInjector {
  public static void injectNavigator(MisaLioConfirmationBottomSheet instance,
      ViewModelFactory navigator) {
    instance.viewModelFactory = navigator;
  }
}
