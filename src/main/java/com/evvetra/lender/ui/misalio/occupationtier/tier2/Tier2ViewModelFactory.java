/*
 * Provides Tier2ViewModel instances with no dependencies. getInstance() returns one shared
 * factory, built when SingletonHolder is first loaded, while get() and createViewModel() return a
 * new view model on each call.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier2;

import dagger.internal.Factory;

public final class Tier2ViewModelFactory implements Factory {
  public static Tier2ViewModelFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static Tier2ViewModel createViewModel() {
    return new Tier2ViewModel();
  }

  private abstract static class SingletonHolder {
    private static final Tier2ViewModelFactory instance = new Tier2ViewModelFactory();

    static Tier2ViewModelFactory getInstance() {
      return instance;
    }
  }

  @Override
  public Tier2ViewModel get() {
    return createViewModel();
  }
}
