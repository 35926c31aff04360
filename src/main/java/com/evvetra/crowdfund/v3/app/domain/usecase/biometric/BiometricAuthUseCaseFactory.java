package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import Dd.d_2;

import Ud.a_2;

import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a new BiometricAuthUseCaseProduct on each get(); it depends on a BiometricUseCaseProduct
 * through provider5, so that product is also built whenever this one is.
 */
public final class BiometricAuthUseCaseFactory implements d_2<BiometricAuthUseCaseProduct> {
  private final a_2<UseCase> provider1;

  private final a_2<ConfigSource> provider2;

  private final a_2<CrashlyticsLogger> provider3;

  private final a_2<UserRepository> provider4;

  private final a_2<BiometricUseCaseProduct> provider5;

  private final a_2<SessionStorage> provider6;

  public BiometricAuthUseCaseFactory(a_2<UseCase> provider1,
      a_2<ConfigSource> provider2, a_2<CrashlyticsLogger> provider3,
      a_2<UserRepository> provider4,
      a_2<BiometricUseCaseProduct> provider5, a_2<SessionStorage> provider6) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
  }

  @Override
  public BiometricAuthUseCaseProduct get() {
    // Providers are read in field order one to six, matching newInstance; ConfigSource comes
    // second here but third in the other biometric factories.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
  }

  public static BiometricAuthUseCaseFactory create(a_2<UseCase> provider1,
      a_2<ConfigSource> provider2, a_2<CrashlyticsLogger> provider3,
      a_2<UserRepository> provider4, a_2<BiometricUseCaseProduct> provider5,
      a_2<SessionStorage> provider6) {
    return new BiometricAuthUseCaseFactory(provider1, provider2, provider3, provider4, provider5, provider6);
  }

  /**
   * Argument order is passed through to the BiometricAuthUseCaseProduct constructor unchanged;
   * ConfigSource is second and CrashlyticsLogger third, the reverse of the sibling factories.
   */
  public static BiometricAuthUseCaseProduct newInstance(UseCase useCase, ConfigSource configSource,
      CrashlyticsLogger crashlyticsLogger, UserRepository userRepository,
      BiometricUseCaseProduct biometricUseCase, SessionStorage sessionStorage) {
    return new BiometricAuthUseCaseProduct(useCase, configSource, crashlyticsLogger, userRepository, biometricUseCase, sessionStorage);
  }
}
