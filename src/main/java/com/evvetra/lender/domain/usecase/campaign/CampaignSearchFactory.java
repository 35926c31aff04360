package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;

/**
 * Builds a GetCampaignsUseCase, with the same three dependencies as the list factory but a
 * different product type.
 */
public final class CampaignSearchFactory implements d_2<GetCampaignsUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  /**
   * Stores the providers without resolving them, so a provider that is expensive or not yet ready
   * is only touched in get().
   */
  public CampaignSearchFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignSearchFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignSearchFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  /**
   * The arguments pass straight through in constructor order. Reordering them breaks the
   * InvestUseCase-style positional wiring.
   */
  public static GetCampaignsUseCase newInstance(UseCase useCase,
      ConfigSource configStorage, CampaignRepository investorRepository) {
    return new GetCampaignsUseCase(useCase, configStorage, investorRepository);
  }

  @Override
  public GetCampaignsUseCase get() {
    // Resolves the providers fresh on each call.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
