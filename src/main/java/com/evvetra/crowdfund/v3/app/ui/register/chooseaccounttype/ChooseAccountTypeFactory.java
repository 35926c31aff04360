package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype;

import Ud.a_2;
import dagger.internal.Factory;
import provider.factory.GetGoogleClientIdUseCase;

/**
 * Builds a ChooseAccountTypeViewModel from one provider, which must yield a
 * GetGoogleClientIdUseCase.
 */
public final class ChooseAccountTypeFactory implements Factory<ChooseAccountTypeViewModel> {
  private final a_2 provider;

  public ChooseAccountTypeFactory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public ChooseAccountTypeViewModel get() {
    // A provider of any other type fails here with ClassCastException.
    return newInstance((GetGoogleClientIdUseCase) provider.get());
  }

  public static ChooseAccountTypeFactory create(a_2 provider) {
    return new ChooseAccountTypeFactory(provider);
  }

  public static ChooseAccountTypeViewModel newInstance(GetGoogleClientIdUseCase getGoogleClientIdUseCase) {
    return new ChooseAccountTypeViewModel(getGoogleClientIdUseCase);
  }
}
