package com.evvetra.crowdfund.v3.app.ui.other;

import Ud.a_2;
import dagger.internal.Factory;
import app.factory3.GetLanguageUseCase;

/**
 * Builds a LanguageViewModel, not an OtherViewModel, from one GetLanguageUseCase provider.
 */
public final class OtherSingleFactory implements Factory<LanguageViewModel> {
  private final a_2 provider;

  public OtherSingleFactory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public LanguageViewModel get() {
    // The provider must yield a GetLanguageUseCase, or the cast throws.
    return newInstance((GetLanguageUseCase) provider.get());
  }

  public static OtherSingleFactory create(a_2 provider) {
    return new OtherSingleFactory(provider);
  }

  public static LanguageViewModel newInstance(GetLanguageUseCase getLanguageUseCase) {
    return new LanguageViewModel(getLanguageUseCase);
  }
}
