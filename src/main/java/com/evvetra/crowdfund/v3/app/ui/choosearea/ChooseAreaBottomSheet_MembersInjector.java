/*
 * Sets the bottom sheet's viewModelFactory field directly to the given ViewModelFactory, replacing
 * any earlier value.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea;

import app.ui2.ViewModelFactory;

public abstract class ChooseAreaBottomSheet_MembersInjector {
  public static void injectViewModelFactory(ChooseAreaBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
