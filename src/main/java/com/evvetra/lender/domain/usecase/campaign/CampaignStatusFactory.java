/*
 * Constructs CampaignPdfUrlUseCase for dagger from five providers: a UseCase, a UserRepository, a
 * SchedulerProvider, a CampaignRepository and a UrlSelector. Construction only stores them. get()
 * resolves each in that order and passes the values to the static newInstance(), whose parameter
 * order matches the use case constructor and puts the UserRepository ahead of the
 * SchedulerProvider.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;
import app.config.url.UrlSelector;

public final class CampaignStatusFactory implements Factory<CampaignPdfUrlUseCase> {
  private final Provider<UseCase> useCaseProvider;

  /**
   * UserRepository source, second in every signature of this factory.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  /**
   * The UrlSelector source, imported from the app url config package, fills the fifth and last
   * slot.
   */
  private final Provider<UrlSelector> tokenManagerProvider;

  public CampaignStatusFactory(Provider<UseCase> useCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UrlSelector> tokenManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static CampaignStatusFactory create(Provider<UseCase> useCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UrlSelector> tokenManagerProvider) {
    return new CampaignStatusFactory(useCaseProvider, userRepositoryProvider, sessionManagerProvider, lenderRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Static builder for callers that already hold the five concrete values; the order must match
   * the CampaignPdfUrlUseCase constructor.
   */
  public static CampaignPdfUrlUseCase newInstance(UseCase useCase, UserRepository userRepository,
      SchedulerProvider configManager, CampaignRepository lenderRepository,
      UrlSelector tokenManager) {
    return new CampaignPdfUrlUseCase(useCase, userRepository, configManager, lenderRepository, tokenManager);
  }

  @Override
  public CampaignPdfUrlUseCase get() {
    // Resolves the five providers left to right on every call and returns a new
    // CampaignPdfUrlUseCase.
    return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get(), tokenManagerProvider.get());
  }
}
