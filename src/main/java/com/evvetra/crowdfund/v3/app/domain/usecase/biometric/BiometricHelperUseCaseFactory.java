package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.ConfigSource;

import logging.CrashlyticsLogger;

/**
 * Builds a new DeactivateAllBiometricUseCase on each get(); it takes the same four inputs in the
 * same order as BiometricUseCaseFactory.
 */
public final class BiometricHelperUseCaseFactory implements d_2<DeactivateAllBiometricUseCase> {
  private final a_2<UseCase> provider1;

  private final a_2<CrashlyticsLogger> provider2;

  private final a_2<ConfigSource> provider3;

  private final a_2<BiometricUserRepository> provider4;

  public BiometricHelperUseCaseFactory(a_2<UseCase> provider1,
      a_2<CrashlyticsLogger> provider2, a_2<ConfigSource> provider3,
      a_2<BiometricUserRepository> provider4) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  @Override
  public DeactivateAllBiometricUseCase get() {
    // Read order is UseCase, CrashlyticsLogger, ConfigSource, BiometricUserRepository, matching
    // newInstance.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get());
  }

  public static BiometricHelperUseCaseFactory create(a_2<UseCase> provider1,
      a_2<CrashlyticsLogger> provider2, a_2<ConfigSource> provider3,
      a_2<BiometricUserRepository> provider4) {
    return new BiometricHelperUseCaseFactory(provider1, provider2, provider3, provider4);
  }

  /**
   * Arguments are passed to the DeactivateAllBiometricUseCase constructor unchanged;
   * userRepository holds a BiometricUserRepository.
   */
  public static DeactivateAllBiometricUseCase newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, ConfigSource configSource,
      BiometricUserRepository userRepository) {
    return new DeactivateAllBiometricUseCase(useCase, crashlyticsLogger, configSource, userRepository);
  }
}
