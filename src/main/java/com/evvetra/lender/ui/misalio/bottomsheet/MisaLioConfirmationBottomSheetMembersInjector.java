package com.evvetra.lender.ui.misalio.bottomsheet;

import ui.ViewModelFactory;

/**
 * Writes viewModelFactory directly; it must be set before the sheet first uses it.
 */
public abstract class MisaLioConfirmationBottomSheetMembersInjector {
  public static void injectNavigator(MisaLioConfirmationBottomSheet instance,
      ViewModelFactory navigator) {
    instance.viewModelFactory = navigator;
  }
}
