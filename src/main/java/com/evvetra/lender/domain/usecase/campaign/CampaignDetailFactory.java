/*
 * Builds GetCampaignDetailUseCase instances for dagger from four providers: a UseCase, a
 * SchedulerProvider, AccountSettings and a CampaignRepository. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() fetches each value and passes it
 * through the static newInstance(), which code outside dagger can also call with concrete values.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;
import app.contract.AccountSettings;

public final class CampaignDetailFactory implements Factory<GetCampaignDetailUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  /**
   * Source of the AccountSettings, which is passed third, after the SchedulerProvider.
   */
  private final Provider<AccountSettings> configManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  public CampaignDetailFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<AccountSettings> configManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    // No null check is made here, so a null provider fails with a NullPointerException only when
    // get() later dereferences it.
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignDetailFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<AccountSettings> configManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignDetailFactory(useCaseProvider, sessionManagerProvider, configManagerProvider, lenderRepositoryProvider);
  }

  /**
   * The argument order must match the GetCampaignDetailUseCase constructor. The SchedulerProvider goes
   * before the AccountSettings, and swapping them will not compile.
   */
  public static GetCampaignDetailUseCase newInstance(UseCase useCase, SchedulerProvider sessionConfigManager, AccountSettings configManager, CampaignRepository investorRepository) {
    return new GetCampaignDetailUseCase(useCase, sessionConfigManager, configManager, investorRepository);
  }

  @Override
  public GetCampaignDetailUseCase get() {
    // Each call resolves every provider again and returns a new use case, so two calls never
    // return the same object.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), configManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
