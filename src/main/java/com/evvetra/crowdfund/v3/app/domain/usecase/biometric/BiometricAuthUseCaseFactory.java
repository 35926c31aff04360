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
 * through biometricUseCaseProductProvider, so that product is also built whenever this one is.
 */
public final class BiometricAuthUseCaseFactory implements Factory<BiometricAuthUseCaseProduct> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BiometricUseCaseProduct> biometricUseCaseProductProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public BiometricAuthUseCaseFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricUseCaseProduct> biometricUseCaseProductProvider, Provider<SessionStorage> sessionStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.biometricUseCaseProductProvider = biometricUseCaseProductProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public BiometricAuthUseCaseProduct get() {
    // Providers are read in field order one to six, matching newInstance; SchedulerProvider comes
    // second here but third in the other biometric factories.
    return newInstance(useCaseProvider.get(), schedulerProvider.get(), crashlyticsLoggerProvider.get(), userRepositoryProvider.get(), biometricUseCaseProductProvider.get(), sessionStorageProvider.get());
  }

  public static BiometricAuthUseCaseFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BiometricUseCaseProduct> biometricUseCaseProductProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new BiometricAuthUseCaseFactory(useCaseProvider, schedulerProvider, crashlyticsLoggerProvider, userRepositoryProvider, biometricUseCaseProductProvider, sessionStorageProvider);
  }

  /**
   * Argument order is passed through to the BiometricAuthUseCaseProduct constructor unchanged;
   * SchedulerProvider is second and CrashlyticsLogger third, the reverse of the sibling factories.
   */
  public static BiometricAuthUseCaseProduct newInstance(UseCase useCase, SchedulerProvider schedulerProvider,
      CrashlyticsLogger crashlyticsLogger, UserRepository userRepository,
      BiometricUseCaseProduct biometricUseCase, SessionStorage sessionStorage) {
    return new BiometricAuthUseCaseProduct(useCase, schedulerProvider, crashlyticsLogger, userRepository, biometricUseCase, sessionStorage);
  }
}
