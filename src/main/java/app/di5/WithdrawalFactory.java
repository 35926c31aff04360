/*
 * Dagger factory for the occupation save use case. It holds seven providers: UseCase,
 * MessageProvider, the lender repository, a CheckPositionAndBusinessFieldUseCase,
 * GetProfileUseCase, SchedulerProvider and CrashlyticsLogger. Each get() resolves every provider
 * and passes the values through newInstance to the use case constructor in that order. create only
 * wraps the constructor. The factory keeps no instance, so every get() returns a new use case.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import app.occupation.CheckPositionAndBusinessFieldUseCase;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a SaveMisaLioLenderIndividualOccupationUseCase. It is the only save factory here that
 * also takes a CheckPositionAndBusinessFieldUseCase.
 */
public final class WithdrawalFactory implements Factory<SaveMisaLioLenderIndividualOccupationUseCase> {
  /**
   * All seven fields are assigned once in the constructor and only read afterwards, in get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  /**
   * Supplies the CheckPositionAndBusinessFieldUseCase, which the use case receives as its fourth
   * argument.
   */
  private final Provider<CheckPositionAndBusinessFieldUseCase> paymentServiceProvider;

  /**
   * Supplies the GetProfileUseCase, passed fifth, right after the position check use case.
   */
  private final Provider<GetProfileUseCase> userServiceProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public WithdrawalFactory(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<CheckPositionAndBusinessFieldUseCase> paymentServiceProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
  }

  public static WithdrawalFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<CheckPositionAndBusinessFieldUseCase> paymentServiceProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static creation path that only forwards to the constructor.
    return new WithdrawalFactory(useCaseProvider, dataSourceProvider, lenderRepositoryProvider, paymentServiceProvider, userServiceProvider, mapperProvider, configProvider);
  }

  public static SaveMisaLioLenderIndividualOccupationUseCase newInstance(UseCase useCase,
      MessageProvider dataSource, MisaLioRepository lenderRepository,
      CheckPositionAndBusinessFieldUseCase paymentService, GetProfileUseCase userService,
      SchedulerProvider mapper, CrashlyticsLogger config) {
    // The use case constructor takes these seven values positionally, so the order here must match
    // it exactly.
    return new SaveMisaLioLenderIndividualOccupationUseCase(useCase, dataSource, lenderRepository, paymentService, userService, mapper, config);
  }

  @Override
  public SaveMisaLioLenderIndividualOccupationUseCase get() {
    // Each provider is resolved again on every call, in field order. A failure from any of them
    // escapes get() before construction.
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), lenderRepositoryProvider.get(), paymentServiceProvider.get(), userServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
