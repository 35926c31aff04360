/*
 * Provides Tier3ViewModel instances with no dependencies. The JVM initializes SingletonHolder
 * once, on the first getInstance() call, so every call returns the same factory. get() still
 * creates a new view model each time.
 */
package com.evvetra.lender.ui.misalio.occupationtier.tier3;

import dagger.internal.Factory;

public final class Tier3ViewModelFactory implements Factory {
  public static Tier3ViewModelFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static Tier3ViewModel createViewModel() {
    return new Tier3ViewModel();
  }

  private abstract static class SingletonHolder {
    private static final Tier3ViewModelFactory instance = new Tier3ViewModelFactory();

    static Tier3ViewModelFactory getInstance() {
      return instance;
    }
  }

  @Override
  public Tier3ViewModel get() {
    return createViewModel();
  }
}
