/*
 * Creates a LanguageViewModel, not an OtherViewModel, on each get call from the GetLanguageUseCase
 * its one provider yields. create and the constructor only store that provider, so nothing is
 * resolved until get runs.
 */
package com.evvetra.crowdfund.v3.app.ui.other;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.factory3.GetLanguageUseCase;

public final class OtherSingleFactory implements Factory<LanguageViewModel> {
  private final Provider provider;

  public OtherSingleFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance((GetLanguageUseCase) provider.get());
  }

  public static OtherSingleFactory create(Provider provider) {
    return new OtherSingleFactory(provider);
  }

  public static LanguageViewModel newInstance(GetLanguageUseCase getLanguageUseCase) {
    return new LanguageViewModel(getLanguageUseCase);
  }
}
