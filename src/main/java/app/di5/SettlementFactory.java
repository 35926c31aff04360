/*
 * Dagger factory for the bank save use case. get() resolves the UseCase, MessageProvider, lender
 * repository, GetProfileUseCase, SchedulerProvider and CrashlyticsLogger providers in that order.
 * newInstance then passes those values positionally to the use case constructor. create only wraps
 * the constructor, and newInstance also serves callers that already hold resolved dependencies. No
 * use case is cached, so each get() returns a new one.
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
 * Builds a SaveMisaLioLenderIndividualBankUseCase from six providers. The class name does not
 * describe the product.
 */
public final class SettlementFactory implements Factory<SaveMisaLioLenderIndividualBankUseCase> {
  /**
   * Each provider field is assigned exactly once in the constructor and only read afterwards, in
   * get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  private final Provider<GetProfileUseCase> userServiceProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public SettlementFactory(Provider<UseCase> useCaseProvider,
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

  public static SettlementFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static wrapper; its parameters mirror the constructor's one for one.
    return new SettlementFactory(useCaseProvider, dataSourceProvider, lenderRepositoryProvider, userServiceProvider, mapperProvider, configProvider);
  }

  public static SaveMisaLioLenderIndividualBankUseCase newInstance(UseCase useCase,
      MessageProvider dataSource, MisaLioRepository lenderRepository,
      GetProfileUseCase userService, SchedulerProvider mapper, CrashlyticsLogger config) {
    // This call order must match SaveMisaLioLenderIndividualBankUseCase's constructor parameters,
    // because values are passed by position.
    return new SaveMisaLioLenderIndividualBankUseCase(useCase, dataSource, lenderRepository, userService, mapper, config);
  }

  @Override
  public SaveMisaLioLenderIndividualBankUseCase get() {
    // Every provider is queried on each call. An exception thrown by any of them escapes before
    // the use case exists.
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), lenderRepositoryProvider.get(), userServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
