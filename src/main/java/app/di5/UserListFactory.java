/*
 * Dagger factory for the NPWP save use case. On each get() it resolves six providers, UseCase,
 * MessageProvider, the lender repository, the crowdfund UserRepository, SchedulerProvider and
 * CrashlyticsLogger. It then forwards the values positionally through newInstance to the use case
 * constructor. create only wraps the constructor. The factory holds no built instance, so every
 * get() yields a new use case.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a SaveMisaLioLenderIndividualNpwpUseCase. Its user dependency is UserRepository, not
 * GetProfileUseCase as in the sibling factories.
 */
public final class UserListFactory implements Factory<SaveMisaLioLenderIndividualNpwpUseCase> {
  /**
   * All six fields are assigned once in the constructor and only read in get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  /**
   * Typed by the crowdfund.v3 UserRepository import; switching that import to the lender-package
   * UserRepository would change which binding Dagger supplies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public UserListFactory(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static UserListFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static creation path; it only calls the constructor.
    return new UserListFactory(useCaseProvider, dataSourceProvider, lenderRepositoryProvider, userRepositoryProvider, mapperProvider, configProvider);
  }

  public static SaveMisaLioLenderIndividualNpwpUseCase newInstance(UseCase useCase,
      MessageProvider dataSource, MisaLioRepository lenderRepository,
      UserRepository userRepository, SchedulerProvider mapper, CrashlyticsLogger config) {
    // The order must match SaveMisaLioLenderIndividualNpwpUseCase's constructor parameters, since
    // arguments are positional.
    return new SaveMisaLioLenderIndividualNpwpUseCase(useCase, dataSource, lenderRepository, userRepository, mapper, config);
  }

  @Override
  public SaveMisaLioLenderIndividualNpwpUseCase get() {
    // Asks every provider for a value on each call. An exception from any provider propagates out
    // of get().
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
