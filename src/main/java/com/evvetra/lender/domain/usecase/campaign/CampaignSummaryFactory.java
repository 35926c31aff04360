package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;
import app.config.url.UrlSelector;

/**
 * Builds a CampaignAgreementViewUseCase. In this factory the UserRepository comes second, before
 * the ConfigSource, unlike the invest factories.
 */
public final class CampaignSummaryFactory implements d_2<CampaignAgreementViewUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  /**
   * The field is named tokenManager, but its type is UrlSelector.
   */
  private final a_2<UrlSelector> tokenManagerProvider;

  /**
   * Stores the providers unresolved until get().
   */
  public CampaignSummaryFactory(a_2<UseCase> useCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UrlSelector> tokenManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static CampaignSummaryFactory create(a_2<UseCase> useCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UrlSelector> tokenManagerProvider) {
    return new CampaignSummaryFactory(useCaseProvider, userRepositoryProvider, sessionManagerProvider, lenderRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Keeps the constructor order: use case, user repo, config, campaign repo, UrlSelector.
   */
  public static CampaignAgreementViewUseCase newInstance(UseCase useCase,
      UserRepository userRepository, ConfigSource configManager,
      CampaignRepository lenderRepository, UrlSelector tokenManager) {
    return new CampaignAgreementViewUseCase(useCase, userRepository, configManager, lenderRepository, tokenManager);
  }

  @Override
  public CampaignAgreementViewUseCase get() {
    // Resolves all five providers each call and returns a new use case.
    return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get(), tokenManagerProvider.get());
  }
}
