/*
 * Supplies GetCampaignsUseCase for dagger from providers of a UseCase, a SchedulerProvider and a
 * CampaignRepository. get() resolves them in that order on each call and builds through the static
 * newInstance(), which takes the same three values already resolved.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

/**
 * Produces GetCampaignsUseCase (plural), not the GetCampaignUseCase made by CampaignListFactory.
 */
public final class CampaignSearchFactory implements Factory<GetCampaignsUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  public CampaignSearchFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignSearchFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignSearchFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  public static GetCampaignsUseCase newInstance(UseCase useCase,
      SchedulerProvider configStorage, CampaignRepository investorRepository) {
    return new GetCampaignsUseCase(useCase, configStorage, investorRepository);
  }

  @Override
  public GetCampaignsUseCase get() {
    // Returns a new GetCampaignsUseCase on every call; an exception from any provider propagates
    // and stops construction.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
