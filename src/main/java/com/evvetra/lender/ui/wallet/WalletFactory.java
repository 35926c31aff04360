/*
 * Builds WalletViewModel from one GetWalletUseCase, resolved from its provider each time get() is
 * called.
 */
package com.evvetra.lender.ui.wallet;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;

import javax.inject.Provider;

public final class WalletFactory implements Factory<WalletViewModel> {
  private final Provider<GetWalletUseCase> provider;

  public WalletFactory(Provider<GetWalletUseCase> provider) {
    this.provider = provider;
  }

  public static WalletFactory create(Provider<GetWalletUseCase> provider) {
    return new WalletFactory(provider);
  }

  public static WalletViewModel newInstance(GetWalletUseCase getWalletUseCase) {
    return new WalletViewModel(getWalletUseCase);
  }

  @Override
  public WalletViewModel get() {
    // Each call returns a new WalletViewModel; whether the use case is shared depends on how the
    // provider is bound.
    return newInstance(provider.get());
  }
}
