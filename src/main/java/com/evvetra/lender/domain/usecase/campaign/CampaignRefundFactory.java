/*
 * Creates InvestmentCalculationUseCase objects for dagger. The constructor or create() stores
 * three providers, and get() pulls a UseCase, a SchedulerProvider and a CampaignRepository from
 * them. It passes those to the static newInstance(), which calls the use case constructor in the
 * same order.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

/**
 * Builds an InvestmentCalculationUseCase from a use case, a SchedulerProvider and a CampaignRepository.
 */
public final class CampaignRefundFactory implements Factory<InvestmentCalculationUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  public CampaignRefundFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    // Providers are only stored, not resolved, so building this factory triggers no dependency
    // creation.
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignRefundFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignRefundFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  /**
   * Static, so it can be used with concrete values and no factory instance.
   */
  public static InvestmentCalculationUseCase newInstance(UseCase useCase,
      SchedulerProvider configManager,
      CampaignRepository lenderRepository) {
    return new InvestmentCalculationUseCase(useCase, configManager, lenderRepository);
  }

  @Override
  public InvestmentCalculationUseCase get() {
    // Every call fetches the three dependencies afresh and returns a new
    // InvestmentCalculationUseCase.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
