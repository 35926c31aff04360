/*
 * Builds CampaignAgreementViewUseCase instances for dagger from five providers: a UseCase, a
 * UserRepository, a SchedulerProvider, a CampaignRepository and a UrlSelector. It takes the same
 * five types in the same order as CampaignStatusFactory, though it yields a different use case.
 * The constructor or create() stores the providers, and get() resolves them in order before
 * calling the static newInstance().
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;
import app.config.url.UrlSelector;

/**
 * Builds a CampaignAgreementViewUseCase. In this factory the UserRepository comes second, before
 * the SchedulerProvider, unlike the invest factories.
 */
public final class CampaignSummaryFactory implements Factory<CampaignAgreementViewUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  /**
   * UrlSelector source, passed fifth and last to the use case.
   */
  private final Provider<UrlSelector> tokenManagerProvider;

  public CampaignSummaryFactory(Provider<UseCase> useCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UrlSelector> tokenManagerProvider) {
    // Only assignment happens here; no provider is called until get() runs.
    this.useCaseProvider = useCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static CampaignSummaryFactory create(Provider<UseCase> useCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UrlSelector> tokenManagerProvider) {
    return new CampaignSummaryFactory(useCaseProvider, userRepositoryProvider, sessionManagerProvider, lenderRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Static path for callers holding the five resolved values; its parameter order must track the
   * CampaignAgreementViewUseCase constructor.
   */
  public static CampaignAgreementViewUseCase newInstance(UseCase useCase,
      UserRepository userRepository, SchedulerProvider configManager,
      CampaignRepository lenderRepository, UrlSelector tokenManager) {
    return new CampaignAgreementViewUseCase(useCase, userRepository, configManager, lenderRepository, tokenManager);
  }

  @Override
  public CampaignAgreementViewUseCase get() {
    // Each call resolves all five providers left to right and returns a new
    // CampaignAgreementViewUseCase.
    return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get(), tokenManagerProvider.get());
  }
}
