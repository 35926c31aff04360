/*
 * Produces BiometricAuthenticator objects for Dagger from the same four dependency types, in the
 * same order, as BiometricHelperUseCaseFactory and BiometricUseCaseFactory. The constructor and
 * create only capture providers; each get() resolves all four, left to right, and hands them to
 * the static newInstance, which builds the authenticator. The factory keeps no built
 * authenticator, so each get() returns a newly constructed one.
 */
package com.evvetra.crowdfund.v3.app.domain.usecase.biometric;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.crowdfund.v3.app.domain.repository.BiometricUserRepository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class BiometricSessionUseCaseFactory implements Factory<BiometricAuthenticator> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BiometricUserRepository> biometricUserRepositoryProvider;

  /**
   * The four providers are only stored here; none is resolved until get() runs, so building the
   * factory triggers no dependency construction.
   */
  public BiometricSessionUseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.biometricUserRepositoryProvider = biometricUserRepositoryProvider;
  }

  @Override
  public BiometricAuthenticator get() {
    // Read order is UseCase, CrashlyticsLogger, SchedulerProvider, BiometricUserRepository, matching
    // newInstance.
    return newInstance(useCaseProvider.get(), crashlyticsLoggerProvider.get(), schedulerProvider.get(), biometricUserRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; it returns a new factory on each call, holding only the given
   * providers.
   */
  public static BiometricSessionUseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BiometricUserRepository> biometricUserRepositoryProvider) {
    return new BiometricSessionUseCaseFactory(useCaseProvider, crashlyticsLoggerProvider, schedulerProvider, biometricUserRepositoryProvider);
  }

  /**
   * Arguments are passed to the BiometricAuthenticator constructor unchanged.
   */
  public static BiometricAuthenticator newInstance(UseCase useCase,
      CrashlyticsLogger crashlyticsLogger, SchedulerProvider schedulerProvider,
      BiometricUserRepository biometricUserRepository) {
    return new BiometricAuthenticator(useCase, crashlyticsLogger, schedulerProvider, biometricUserRepository);
  }
}
