/*
 * Dagger factory for the contact save use case. Each get() pulls one value from each of its six
 * providers: UseCase, MessageProvider, the lender repository, GetProfileUseCase, SchedulerProvider
 * and CrashlyticsLogger. It then passes them through newInstance to the use case constructor in
 * that order. create just forwards to the constructor. The factory keeps no instance, so every
 * get() constructs a new use case.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a SaveMisaLioLenderIndividualContactUseCase. The class name does not describe the
 * product.
 */
public final class RepaymentFactory implements Factory<SaveMisaLioLenderIndividualContactUseCase> {
  /**
   * Provider fields are written only in the constructor and read only in get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  private final Provider<GetProfileUseCase> userServiceProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public RepaymentFactory(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static RepaymentFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static creation path; it adds nothing beyond calling the constructor.
    return new RepaymentFactory(useCaseProvider, dataSourceProvider, lenderRepositoryProvider, userServiceProvider, mapperProvider, configProvider);
  }

  public static SaveMisaLioLenderIndividualContactUseCase newInstance(UseCase useCase,
      MessageProvider dataSource, MisaLioRepository lenderRepository,
      GetProfileUseCase userService, SchedulerProvider mapper, CrashlyticsLogger config) {
    // Arguments are forwarded positionally, so this order must stay in step with
    // SaveMisaLioLenderIndividualContactUseCase's constructor.
    return new SaveMisaLioLenderIndividualContactUseCase(useCase, dataSource, lenderRepository, userService, mapper, config);
  }

  @Override
  public SaveMisaLioLenderIndividualContactUseCase get() {
    // Calls get() on every provider each time, in field order. A failure in any of them aborts the
    // call before construction.
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), lenderRepositoryProvider.get(), userServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
