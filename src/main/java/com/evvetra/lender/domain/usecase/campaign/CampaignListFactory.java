package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;

/**
 * Builds a GetCampaignUseCase. Every get() resolves all three providers and builds a new instance.
 */
public final class CampaignListFactory implements d_2<GetCampaignUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  /**
   * Only keeps the providers. Resolution is deferred to get().
   */
  public CampaignListFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignListFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignListFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  /**
   * The parameter order must mirror the GetCampaignUseCase constructor: use case, then config,
   * then repository.
   */
  public static GetCampaignUseCase newInstance(UseCase useCase,
      ConfigSource configManager, CampaignRepository lenderRepository) {
    return new GetCampaignUseCase(useCase, configManager, lenderRepository);
  }

  @Override
  public GetCampaignUseCase get() {
    // Field order here matches newInstance, not the constructor's naming.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
