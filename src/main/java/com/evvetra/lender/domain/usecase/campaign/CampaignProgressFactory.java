/*
 * Supplies InvestmentHistoryUseCase for dagger, keeping a provider each for the UseCase, the
 * CampaignRepository and the SchedulerProvider. get() resolves the three in that order and passes
 * them to the static newInstance(), which mirrors the use case constructor. The constructor,
 * create(), newInstance() and get() must therefore all keep the repository-before-scheduler order.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

/**
 * Builds an InvestmentHistoryUseCase. Here the CampaignRepository precedes the SchedulerProvider, which
 * is the reverse of most factories in this package.
 */
public final class CampaignProgressFactory implements Factory<InvestmentHistoryUseCase> {
  private final Provider<UseCase> useCaseProvider;

  /**
   * This is the second argument throughout this factory, ahead of the SchedulerProvider source.
   */
  private final Provider<CampaignRepository> lenderRepositoryProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  public CampaignProgressFactory(Provider<UseCase> useCaseProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CampaignProgressFactory create(Provider<UseCase> useCaseProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider) {
    return new CampaignProgressFactory(useCaseProvider, lenderRepositoryProvider, sessionManagerProvider);
  }

  public static InvestmentHistoryUseCase newInstance(UseCase useCase,
      CampaignRepository campaignRepository, SchedulerProvider configSource) {
    return new InvestmentHistoryUseCase(useCase, campaignRepository, configSource);
  }

  @Override
  public InvestmentHistoryUseCase get() {
    // The CampaignRepository provider is queried before the SchedulerProvider one here, because
    // Java evaluates arguments left to right.
    return newInstance(useCaseProvider.get(), lenderRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
