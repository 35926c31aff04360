/*
 * Creates a ChooseAccountTypeViewModel on each get call from the GetGoogleClientIdUseCase its one
 * provider yields. create mirrors the constructor, and newInstance skips the provider for callers
 * that already hold the use case.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype;

import javax.inject.Provider;
import dagger.internal.Factory;
import provider.factory.GetGoogleClientIdUseCase;

public final class ChooseAccountTypeFactory implements Factory<ChooseAccountTypeViewModel> {
  private final Provider provider;

  public ChooseAccountTypeFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public ChooseAccountTypeViewModel get() {
    return newInstance((GetGoogleClientIdUseCase) provider.get());
  }

  public static ChooseAccountTypeFactory create(Provider provider) {
    return new ChooseAccountTypeFactory(provider);
  }

  public static ChooseAccountTypeViewModel newInstance(GetGoogleClientIdUseCase getGoogleClientIdUseCase) {
    return new ChooseAccountTypeViewModel(getGoogleClientIdUseCase);
  }
}
