package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a new BiometricAuthUseCaseProduct on each get(); it depends on a BiometricUseCaseProduct
 * through provider5, so that product is also built whenever this one is.
 */
public final class BiometricAuthUseCaseFactory implements Factory<BiometricAuthUseCaseProduct> {
  private final Provider<UseCase> provider1;

  private final Provider<SchedulerProvider> provider2;

  private final Provider<CrashlyticsLogger> provider3;

  private final Provider<UserRepository> provider4;

  private final Provider<BiometricUseCaseProduct> provider5;

  private final Provider<SessionStorage> provider6;

  public BiometricAuthUseCaseFactory(Provider<UseCase> provider1,
      Provider<SchedulerProvider> provider2, Provider<CrashlyticsLogger> provider3,
      Provider<UserRepository> provider4,
      Provider<BiometricUseCaseProduct> provider5, Provider<SessionStorage> provider6) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
  }

  @Override
  public BiometricAuthUseCaseProduct get() {
    // Providers are read in field order one to six, matching newInstance; SchedulerProvider comes
    // second here but third in the other biometric factories.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
  }

  public static BiometricAuthUseCaseFactory create(Provider<UseCase> provider1,
      Provider<SchedulerProvider> provider2, Provider<CrashlyticsLogger> provider3,
      Provider<UserRepository> provider4, Provider<BiometricUseCaseProduct> provider5,
      Provider<SessionStorage> provider6) {
    return new BiometricAuthUseCaseFactory(provider1, provider2, provider3, provider4, provider5, provider6);
  }

  /**
   * Argument order is passed through to the BiometricAuthUseCaseProduct constructor unchanged;
   * SchedulerProvider is second and CrashlyticsLogger third, the reverse of the sibling factories.
   */
  public static BiometricAuthUseCaseProduct newInstance(UseCase useCase, SchedulerProvider configSource,
      CrashlyticsLogger crashlyticsLogger, UserRepository userRepository,
      BiometricUseCaseProduct biometricUseCase, SessionStorage sessionStorage) {
    return new BiometricAuthUseCaseProduct(useCase, configSource, crashlyticsLogger, userRepository, biometricUseCase, sessionStorage);
  }
}
