/*
 * Dagger factory for the personal identity data save use case. It combines eight providers,
 * including a TaxIdValidator and a CheckIdentityUseCase, which no other factory in this package
 * takes. get() resolves every provider on each call and forwards the values by position through
 * newInstance to the use case constructor. create only wraps the constructor. Because nothing is
 * cached, each get() produces a separate use case instance.
 */
package app.di5;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;

import app.validation.TaxIdValidator;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.MisaLioRepository;

import contract.SchedulerProvider;

import portfolio.factory.CheckIdentityUseCase;

import message.MessageProvider;

import app.platform.CrashlyticsLogger;

public final class LoanOverviewFactory implements Factory<SaveMisaLioLenderIndividualIdentityPersonalDataUseCase> {
  /**
   * All eight provider fields are assigned once in the constructor and only read in get().
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  /**
   * Supplies the TaxIdValidator, passed as the third constructor argument.
   */
  private final Provider<TaxIdValidator> loanRepositoryProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  /**
   * Supplies the GetProfileUseCase, passed fifth.
   */
  private final Provider<GetProfileUseCase> userRepositoryProvider;

  /**
   * Supplies the CheckIdentityUseCase, passed sixth.
   */
  private final Provider<CheckIdentityUseCase> mapperProvider;

  /**
   * Supplies the SchedulerProvider, passed seventh.
   */
  private final Provider<SchedulerProvider> analyticsProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public LoanOverviewFactory(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<TaxIdValidator> loanRepositoryProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userRepositoryProvider,
      Provider<CheckIdentityUseCase> mapperProvider,
      Provider<SchedulerProvider> analyticsProvider,
      Provider<CrashlyticsLogger> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loanRepositoryProvider = loanRepositoryProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static LoanOverviewFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<TaxIdValidator> loanRepositoryProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userRepositoryProvider,
      Provider<CheckIdentityUseCase> mapperProvider,
      Provider<SchedulerProvider> analyticsProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static wrapper around the constructor, with identical parameter order.
    return new LoanOverviewFactory(useCaseProvider, dataSourceProvider, loanRepositoryProvider, lenderRepositoryProvider, userRepositoryProvider, mapperProvider, analyticsProvider, configProvider);
  }

  public static SaveMisaLioLenderIndividualIdentityPersonalDataUseCase newInstance(UseCase useCase, MessageProvider dataSource,
      TaxIdValidator loanRepository, MisaLioRepository lenderRepository,
      GetProfileUseCase userRepository, CheckIdentityUseCase mapper, SchedulerProvider analytics,
      CrashlyticsLogger config) {
    // The use case constructor has eight parameters, and they must line up exactly with this
    // call's order.
    return new SaveMisaLioLenderIndividualIdentityPersonalDataUseCase(useCase, dataSource, loanRepository, lenderRepository, userRepository, mapper, analytics, config);
  }

  @Override
  public SaveMisaLioLenderIndividualIdentityPersonalDataUseCase get() {
    // Resolves each provider anew per call in field order. An exception from any provider
    // propagates, and no use case is returned.
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), loanRepositoryProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
