/*
 * Builds DeactivateAllBiometricUseCase objects for a Dagger graph from a UseCase, a
 * CrashlyticsLogger, a SchedulerProvider and a BiometricUserRepository, the type
 * DualInputRepositoryFactory2 produces. The constructor stores the four providers, get() resolves
 * them on every call, and the static newInstance calls the use case constructor, so it can also be
 * used without providers. Fields, parameters and get() follow the same order as in
 * BiometricSessionUseCaseFactory and BiometricUseCaseFactory; only the product type differs.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class BiometricHelperUseCaseFactory implements Factory<DeactivateAllBiometricUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BiometricUserRepository> biometricUserRepositoryProvider;

  public BiometricHelperUseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.biometricUserRepositoryProvider = biometricUserRepositoryProvider;
  }

  @Override
  public DeactivateAllBiometricUseCase get() {
    // Read order is UseCase, CrashlyticsLogger, SchedulerProvider, BiometricUserRepository, matching
    // newInstance.
    return newInstance(useCaseProvider.get(), crashlyticsLoggerProvider.get(), schedulerProvider.get(), biometricUserRepositoryProvider.get());
  }

  public static BiometricHelperUseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    return new BiometricHelperUseCaseFactory(useCaseProvider, crashlyticsLoggerProvider, schedulerProvider, biometricUserRepositoryProvider);
  }

  /**
   * The SchedulerProvider arrives as configSource and the BiometricUserRepository as
   * userRepository. The names do not affect which types are required, and the arguments reach the
   * constructor in the same order.
   */
  public static DeactivateAllBiometricUseCase newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, SchedulerProvider configSource,
      BiometricUserRepository userRepository) {
    return new DeactivateAllBiometricUseCase(useCase, crashlyticsLogger, configSource, userRepository);
  }
}
