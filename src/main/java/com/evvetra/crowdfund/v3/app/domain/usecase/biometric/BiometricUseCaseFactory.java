/*
 * Builds BiometricUseCaseProduct objects for Dagger from a UseCase, a CrashlyticsLogger, a
 * SchedulerProvider and a BiometricUserRepository. BiometricAuthUseCaseFactory takes a Provider of
 * BiometricUseCaseProduct, so this product is one input of BiometricAuthUseCaseProduct. As in the
 * other biometric factories, the constructor stores providers, get() resolves them once per call,
 * and the static newInstance performs the construction.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class BiometricUseCaseFactory implements Factory<BiometricUseCaseProduct> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BiometricUserRepository> biometricUserRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating the factory builds no
   * dependency.
   */
  public BiometricUseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.biometricUserRepositoryProvider = biometricUserRepositoryProvider;
  }

  @Override
  public BiometricUseCaseProduct get() {
    // Read order is UseCase, CrashlyticsLogger, SchedulerProvider, BiometricUserRepository, matching
    // newInstance.
    return newInstance(useCaseProvider.get(), crashlyticsLoggerProvider.get(), schedulerProvider.get(), biometricUserRepositoryProvider.get());
  }

  public static BiometricUseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    return new BiometricUseCaseFactory(useCaseProvider, crashlyticsLoggerProvider, schedulerProvider, biometricUserRepositoryProvider);
  }

  /**
   * The SchedulerProvider arrives as configSource and the BiometricUserRepository as
   * userRepository; both are forwarded in parameter order to the BiometricUseCaseProduct
   * constructor.
   */
  public static BiometricUseCaseProduct newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, SchedulerProvider configSource,
      BiometricUserRepository userRepository) {
    return new BiometricUseCaseProduct(useCase, crashlyticsLogger, configSource, userRepository);
  }
}
