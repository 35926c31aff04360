/*
 * Dagger factory for the disable data use case. It resolves six providers, UseCase, the lender
 * repository, the lender-package UserRepository, GetProfileUseCase, SchedulerProvider and
 * CrashlyticsLogger, on each get(). It then forwards them by position through newInstance to the
 * use case constructor. create only forwards to the constructor. Since the factory caches nothing,
 * every get() returns a freshly constructed use case.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a GetMisaLioLenderIndividualDisableDataUseCase. It has the same inputs as
 * AccountFactory minus the UrlSelector.
 */
public final class TransactionFactory implements Factory<GetMisaLioLenderIndividualDisableDataUseCase> {
  /**
   * Provider fields are set once in the constructor and read only in get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  /**
   * Holds the com.evvetra.lender UserRepository type; the crowdfund UserRepository used by other
   * factories here is a different type with the same simple name.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetProfileUseCase> userServiceProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public TransactionFactory(Provider<UseCase> useCaseProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static TransactionFactory create(Provider<UseCase> useCaseProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static creation path with the constructor's exact parameter order.
    return new TransactionFactory(useCaseProvider, lenderRepositoryProvider, userRepositoryProvider, userServiceProvider, mapperProvider, configProvider);
  }

  public static GetMisaLioLenderIndividualDisableDataUseCase newInstance(UseCase useCase,
      MisaLioRepository lenderRepository, UserRepository userRepository,
      GetProfileUseCase userService, SchedulerProvider mapper, CrashlyticsLogger config) {
    // Values go through positionally, so this order must follow
    // GetMisaLioLenderIndividualDisableDataUseCase's constructor.
    return new GetMisaLioLenderIndividualDisableDataUseCase(useCase, lenderRepository, userRepository, userService, mapper, config);
  }

  @Override
  public GetMisaLioLenderIndividualDisableDataUseCase get() {
    // Resolves all six providers on every call. A failing provider aborts get() before the use
    // case is built.
    return newInstance(useCaseProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), userServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
