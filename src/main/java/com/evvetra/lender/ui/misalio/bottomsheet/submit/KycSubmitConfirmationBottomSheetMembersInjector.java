/*
 * injectNavigator assigns the supplied ViewModelFactory directly to a
 * KycSubmitConfirmationBottomSheet's viewModelFactory field, passing the reference through
 * unchanged.
 */
package com.evvetra.lender.ui.misalio.bottomsheet.submit;

import app.ui2.ViewModelFactory;

public abstract class KycSubmitConfirmationBottomSheetMembersInjector {
  public static void injectNavigator(KycSubmitConfirmationBottomSheet instance,
      ViewModelFactory navigator) {
    instance.viewModelFactory = navigator;
  }
}
