package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;

/**
 * Builds a CampaignPaymentScheduleUseCase. Its order is repository before config, the same as the
 * progress factory.
 */
public final class CampaignSettlementFactory implements d_2<CampaignPaymentScheduleUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  /**
   * Providers are kept unresolved until get().
   */
  public CampaignSettlementFactory(a_2<UseCase> useCaseProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<ConfigSource> sessionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CampaignSettlementFactory create(a_2<UseCase> useCaseProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<ConfigSource> sessionManagerProvider) {
    return new CampaignSettlementFactory(useCaseProvider, lenderRepositoryProvider, sessionManagerProvider);
  }

  /**
   * The positional order must follow the CampaignPaymentScheduleUseCase constructor.
   */
  public static CampaignPaymentScheduleUseCase newInstance(UseCase useCase,
      CampaignRepository campaignRepository, ConfigSource configSource) {
    return new CampaignPaymentScheduleUseCase(useCase, campaignRepository, configSource);
  }

  @Override
  public CampaignPaymentScheduleUseCase get() {
    // Resolves all three providers each call.
    return newInstance(useCaseProvider.get(), lenderRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
