/*
 * Makes a new RenewPasswordViewModel each time get is called. It casts its single provider's value
 * to RenewPasswordUseCase and passes it through newInstance; create and the constructor just store
 * the provider.
 */
package com.evvetra.crowdfund.v3.app.ui.renewpassword;

import javax.inject.Provider;
import dagger.internal.Factory;
import usecase.RenewPasswordUseCase;

public final class RenewPasswordFactory implements Factory<RenewPasswordViewModel> {
  private final Provider provider;

  public RenewPasswordFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public RenewPasswordViewModel get() {
    return newInstance((RenewPasswordUseCase) provider.get());
  }

  public static RenewPasswordFactory create(Provider provider) {
    return new RenewPasswordFactory(provider);
  }

  public static RenewPasswordViewModel newInstance(RenewPasswordUseCase renewPasswordUseCase) {
    return new RenewPasswordViewModel(renewPasswordUseCase);
  }
}
