/*
 * Dagger factory for SaveKycLenderAddressUseCase. It takes six providers: the base UseCase, a
 * MessageProvider, the lender repository, GetProfileUseCase, SchedulerProvider and
 * CrashlyticsLogger. get() resolves them in field order and hands the values to newInstance, which
 * calls the use case constructor in that same order. create only wraps the constructor. The
 * factory caches nothing, so each get() yields a new use case.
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

public final class LoanHistoryFactory implements Factory<SaveKycLenderAddressUseCase> {
  /**
   * Fields are set once in the constructor and read only by get(); none is ever reassigned.
   */
  private final Provider<UseCase> useCaseProvider;

  private final Provider<MessageProvider> dataSourceProvider;

  private final Provider<MisaLioRepository> lenderRepositoryProvider;

  private final Provider<GetProfileUseCase> userServiceProvider;

  private final Provider<SchedulerProvider> mapperProvider;

  private final Provider<CrashlyticsLogger> configProvider;

  public LoanHistoryFactory(Provider<UseCase> useCaseProvider,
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

  public static LoanHistoryFactory create(Provider<UseCase> useCaseProvider,
      Provider<MessageProvider> dataSourceProvider,
      Provider<MisaLioRepository> lenderRepositoryProvider,
      Provider<GetProfileUseCase> userServiceProvider, Provider<SchedulerProvider> mapperProvider,
      Provider<CrashlyticsLogger> configProvider) {
    // Static creation path that only forwards to the constructor.
    return new LoanHistoryFactory(useCaseProvider, dataSourceProvider, lenderRepositoryProvider, userServiceProvider, mapperProvider, configProvider);
  }

  public static SaveKycLenderAddressUseCase newInstance(UseCase useCase, MessageProvider dataSource,
      MisaLioRepository lenderRepository, GetProfileUseCase userService, SchedulerProvider mapper,
      CrashlyticsLogger config) {
    // The argument order is tied to SaveKycLenderAddressUseCase's constructor, so reordering here
    // needs the same change there.
    return new SaveKycLenderAddressUseCase(useCase, dataSource, lenderRepository, userService, mapper, config);
  }

  @Override
  public SaveKycLenderAddressUseCase get() {
    // Providers are resolved left to right. If one throws, get() fails before the use case is
    // constructed.
    return newInstance(useCaseProvider.get(), dataSourceProvider.get(), lenderRepositoryProvider.get(), userServiceProvider.get(), mapperProvider.get(), configProvider.get());
  }
}
