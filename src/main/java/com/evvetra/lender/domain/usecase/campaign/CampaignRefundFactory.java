package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;

/**
 * Builds an InvestmentCalculationUseCase from a use case, a ConfigSource and a CampaignRepository.
 */
public final class CampaignRefundFactory implements d_2<InvestmentCalculationUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  /**
   * Only stores the providers. Dependencies are fetched in get().
   */
  public CampaignRefundFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
  }

  public static CampaignRefundFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider) {
    return new CampaignRefundFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider);
  }

  /**
   * The config precedes the repository here, unlike the progress and settlement factories.
   */
  public static InvestmentCalculationUseCase newInstance(UseCase useCase,
      ConfigSource configManager,
      CampaignRepository lenderRepository) {
    return new InvestmentCalculationUseCase(useCase, configManager, lenderRepository);
  }

  @Override
  public InvestmentCalculationUseCase get() {
    // Produces a new instance each call.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get());
  }
}
