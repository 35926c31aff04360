/*
 * Produces GetCampaignUseCase objects for dagger from three providers: a UseCase, a
 * SchedulerProvider and a CampaignRepository. get() resolves them in that order on every call,
 * then leaves construction to the static newInstance().
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

/**
 * Unlike CampaignSearchFactory in the same package, this one yields GetCampaignUseCase (singular)
 * rather than GetCampaignsUseCase.
 */
public final class CampaignListFactory implements Factory<GetCampaignUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  public CampaignListFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignListFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignListFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  public static GetCampaignUseCase newInstance(UseCase useCase,
      SchedulerProvider configManager, CampaignRepository lenderRepository) {
    return new GetCampaignUseCase(useCase, configManager, lenderRepository);
  }

  @Override
  public GetCampaignUseCase get() {
    // A fresh GetCampaignUseCase is made on each call, since newInstance() always uses new.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
