/*
 * Resolves a GetUserAgreementUseCase from its one provider on every get call and passes it through
 * newInstance to a new RegisterAgreementViewModel.
 */
package com.evvetra.crowdfund.v3.app.ui.registeragreement;

import javax.inject.Provider;
import app.auth.GetUserAgreementUseCase;
import dagger.internal.Factory;

/**
 * Builds a RegisterAgreementViewModel from an ActivityNavigator provider; each get call returns a new
 * instance.
 */
public final class RegisterAgreementFactory implements Factory<RegisterAgreementViewModel> {
  private final Provider provider;

  public RegisterAgreementFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public RegisterAgreementViewModel get() {
    return newInstance((GetUserAgreementUseCase) provider.get());
  }

  public static RegisterAgreementFactory create(Provider provider) {
    return new RegisterAgreementFactory(provider);
  }

  /**
   * The activityNavigator parameter holds the GetUserAgreementUseCase and is handed unchanged to
   * the constructor.
   */
  public static RegisterAgreementViewModel newInstance(GetUserAgreementUseCase activityNavigator) {
    return new RegisterAgreementViewModel(activityNavigator);
  }
}
