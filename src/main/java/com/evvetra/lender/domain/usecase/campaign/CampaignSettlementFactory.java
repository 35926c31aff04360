/*
 * Builds CampaignPaymentScheduleUseCase for dagger. The factory keeps providers for a UseCase, a
 * CampaignRepository and a SchedulerProvider, and get() resolves them in that order and hands them
 * to the static newInstance(). The repository comes before the scheduler in every signature here,
 * matching the use case constructor.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

public final class CampaignSettlementFactory implements Factory<CampaignPaymentScheduleUseCase> {
  private final Provider<UseCase> useCaseProvider;

  /**
   * This is the second slot, ahead of the SchedulerProvider, in the constructor, create(),
   * newInstance() and get().
   */
  private final Provider<CampaignRepository> lenderRepositoryProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  public CampaignSettlementFactory(Provider<UseCase> useCaseProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CampaignSettlementFactory create(Provider<UseCase> useCaseProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider) {
    return new CampaignSettlementFactory(useCaseProvider, lenderRepositoryProvider, sessionManagerProvider);
  }

  public static CampaignPaymentScheduleUseCase newInstance(UseCase useCase,
      CampaignRepository campaignRepository, SchedulerProvider configSource) {
    return new CampaignPaymentScheduleUseCase(useCase, campaignRepository, configSource);
  }

  @Override
  public CampaignPaymentScheduleUseCase get() {
    // The provider calls run left to right, repository then scheduler, and each call yields a new
    // use case.
    return newInstance(useCaseProvider.get(), lenderRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
