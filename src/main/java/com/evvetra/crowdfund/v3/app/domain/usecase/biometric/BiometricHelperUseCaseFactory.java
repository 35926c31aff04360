package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a new DeactivateAllBiometricUseCase on each get(); it takes the same four inputs in the
 * same order as BiometricUseCaseFactory.
 */
public final class BiometricHelperUseCaseFactory implements Factory<DeactivateAllBiometricUseCase> {
  private final Provider<UseCase> provider1;

  private final Provider<CrashlyticsLogger> provider2;

  private final Provider<SchedulerProvider> provider3;

  private final Provider<BiometricUserRepository> provider4;

  public BiometricHelperUseCaseFactory(Provider<UseCase> provider1,
      Provider<CrashlyticsLogger> provider2, Provider<SchedulerProvider> provider3,
      Provider<BiometricUserRepository> provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  @Override
  public DeactivateAllBiometricUseCase get() {
    // Read order is UseCase, CrashlyticsLogger, SchedulerProvider, BiometricUserRepository, matching
    // newInstance.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get());
  }

  public static BiometricHelperUseCaseFactory create(Provider<UseCase> provider1,
      Provider<CrashlyticsLogger> provider2, Provider<SchedulerProvider> provider3,
      Provider<BiometricUserRepository> provider4) {
    return new BiometricHelperUseCaseFactory(provider1, provider2, provider3, provider4);
  }

  /**
   * Arguments are passed to the DeactivateAllBiometricUseCase constructor unchanged;
   * userRepository holds a BiometricUserRepository.
   */
  public static DeactivateAllBiometricUseCase newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, SchedulerProvider configSource,
      BiometricUserRepository userRepository) {
    return new DeactivateAllBiometricUseCase(useCase, crashlyticsLogger, configSource, userRepository);
  }
}
