/*
 * Builds an OtherViewModel from a UrlSelector and a GetLanguageUseCase. get pulls both from the
 * two stored providers on every call and routes them through the static newInstance.
 */
package com.evvetra.crowdfund.v3.app.ui.other;

import javax.inject.Provider;
import app.config.url.UrlSelector;
import dagger.internal.Factory;
import app.factory3.GetLanguageUseCase;

public final class OtherDualFactory implements Factory<OtherViewModel> {
  private final Provider firstProvider;

  private final Provider secondProvider;

  public OtherDualFactory(Provider firstProvider,
      Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public OtherViewModel get() {
    // The providers are raw, so these casts are the only type check. A wrongly wired provider
    // fails here with ClassCastException, not in the constructor.
    return newInstance((UrlSelector) firstProvider.get(), (GetLanguageUseCase) secondProvider.get());
  }

  public static OtherDualFactory create(Provider firstProvider,
      Provider secondProvider) {
    return new OtherDualFactory(firstProvider, secondProvider);
  }

  public static OtherViewModel newInstance(UrlSelector urlSelector,
      GetLanguageUseCase getLanguageUseCase) {
    return new OtherViewModel(urlSelector, getLanguageUseCase);
  }
}
