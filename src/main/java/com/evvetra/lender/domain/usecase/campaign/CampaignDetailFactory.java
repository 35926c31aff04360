package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;
import app.contract.AccountSettings;

/**
 * Builds a GetCampaignDetailUseCase from four providers. Each get() call resolves every provider
 * again, so reuse across calls depends on how those providers are scoped.
 */
public final class CampaignDetailFactory implements d_2<GetCampaignDetailUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<AccountSettings> configManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs, which keeps construction
   * cheap and order-free.
   */
  public CampaignDetailFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<AccountSettings> configManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignDetailFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<AccountSettings> configManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignDetailFactory(useCaseProvider, sessionManagerProvider, configManagerProvider, lenderRepositoryProvider);
  }

  /**
   * The argument order must match the GetCampaignDetailUseCase constructor. The ConfigSource goes
   * before the AccountSettings, and swapping them will not compile.
   */
  public static GetCampaignDetailUseCase newInstance(UseCase useCase, ConfigSource sessionConfigManager, AccountSettings configManager, CampaignRepository investorRepository) {
    return new GetCampaignDetailUseCase(useCase, sessionConfigManager, configManager, investorRepository);
  }

  @Override
  public GetCampaignDetailUseCase get() {
    // Returns a new use case on each call.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), configManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
