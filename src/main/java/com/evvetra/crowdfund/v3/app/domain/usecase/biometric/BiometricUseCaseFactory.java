package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a new BiometricUseCaseProduct on each get() from four providers.
 */
public final class BiometricUseCaseFactory implements Factory<BiometricUseCaseProduct> {
  private final Provider<UseCase> provider1;

  private final Provider<CrashlyticsLogger> provider2;

  private final Provider<SchedulerProvider> provider3;

  private final Provider<BiometricUserRepository> provider4;

  public BiometricUseCaseFactory(Provider<UseCase> provider1,
      Provider<CrashlyticsLogger> provider2, Provider<SchedulerProvider> provider3,
      Provider<BiometricUserRepository> provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  @Override
  public BiometricUseCaseProduct get() {
    // Read order is UseCase, CrashlyticsLogger, SchedulerProvider, BiometricUserRepository, matching
    // newInstance.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get());
  }

  public static BiometricUseCaseFactory create(Provider<UseCase> provider1,
      Provider<CrashlyticsLogger> provider2, Provider<SchedulerProvider> provider3,
      Provider<BiometricUserRepository> provider4) {
    return new BiometricUseCaseFactory(provider1, provider2, provider3, provider4);
  }

  /**
   * The BiometricUserRepository is passed in under the name userRepository, though it is not the
   * UserRepository type.
   */
  public static BiometricUseCaseProduct newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, SchedulerProvider configSource,
      BiometricUserRepository userRepository) {
    return new BiometricUseCaseProduct(useCase, crashlyticsLogger, configSource, userRepository);
  }
}
