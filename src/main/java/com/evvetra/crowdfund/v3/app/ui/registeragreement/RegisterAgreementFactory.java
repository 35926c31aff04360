package com.evvetra.crowdfund.v3.app.ui.registeragreement;

import javax.inject.Provider;
import auth.ActivityNavigator;
import dagger.internal.Factory;

/**
 * Builds a DocumentViewModel from an ActivityNavigator provider; each get call returns a new
 * instance.
 */
public final class RegisterAgreementFactory implements Factory<DocumentViewModel> {
  private final Provider provider;

  public RegisterAgreementFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public DocumentViewModel get() {
    return newInstance((ActivityNavigator) provider.get());
  }

  public static RegisterAgreementFactory create(Provider provider) {
    return new RegisterAgreementFactory(provider);
  }

  public static DocumentViewModel newInstance(ActivityNavigator activityNavigator) {
    return new DocumentViewModel(activityNavigator);
  }
}
