/*
 * Dagger factory for the lender individual data use case. It holds seven providers; each get()
 * resolves all of them and passes the values positionally through newInstance to the use case
 * constructor. create only wraps the constructor, and newInstance lets a caller that already holds
 * resolved values build the use case without providers. The factory caches nothing, so every get()
 * returns a newly constructed use case.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import app.auth.GetProfileUseCase;

import app.config.url.UrlSelector;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a GetMisaLioLenderIndividualDataUseCase. It takes no MessageProvider but adds a
 * UrlSelector. Its UserRepository comes from the lender package.
 */
public final class AccountFactory implements Factory<GetMisaLioLenderIndividualDataUseCase> {
  /**
   * All seven provider fields are assigned once in the constructor and read only in get(). Their
   * order there matches newInstance's parameter order.
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetProfileUseCase> userServiceProvider;

  /**
   * Supplies the UrlSelector, which the use case receives as its fifth argument.
   */
  private final Provider<UrlSelector> notificationProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public AccountFactory(Provider<UseCase> useCaseProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider,
      Provider<UrlSelector> notificationProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.notificationProvider = notificationProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static AccountFactory create(Provider<UseCase> useCaseProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider,
      Provider<UrlSelector> notificationProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static entry point with the same parameters as the constructor. It adds nothing beyond the
    // call.
    return new AccountFactory(useCaseProvider, lenderRepositoryProvider, userRepositoryProvider, userServiceProvider, notificationProvider, mapperProvider, configProvider);
  }

  /**
   * The parameter order must match the use case constructor exactly, because the values are
   * forwarded by position.
   */
  public static GetMisaLioLenderIndividualDataUseCase newInstance(UseCase useCase,
      MisaLioRepository lenderRepository, UserRepository userRepository,
      GetProfileUseCase userService, UrlSelector notification, SchedulerProvider mapper,
      CrashlyticsLogger config) {
    return new GetMisaLioLenderIndividualDataUseCase(useCase, lenderRepository, userRepository, userService, notification, mapper, config);
  }

  @Override
  public GetMisaLioLenderIndividualDataUseCase get() {
    // Every provider is queried again on each call. An exception from any one of them escapes
    // get(), and no use case is built.
    return newInstance(useCaseProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), userServiceProvider.get(), notificationProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
