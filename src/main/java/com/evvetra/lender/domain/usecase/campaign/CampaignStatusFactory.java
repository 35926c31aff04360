package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;
import app.config.url.UrlSelector;

/**
 * Builds a CampaignPdfUrlUseCase. Its dependencies and ordering are identical to the summary
 * factory, but the product type differs.
 */
public final class CampaignStatusFactory implements d_2<CampaignPdfUrlUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  private final a_2<UrlSelector> tokenManagerProvider;

  /**
   * Providers are kept as given and resolved lazily in get().
   */
  public CampaignStatusFactory(a_2<UseCase> useCaseProvider,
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

  public static CampaignStatusFactory create(a_2<UseCase> useCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UrlSelector> tokenManagerProvider) {
    return new CampaignStatusFactory(useCaseProvider, userRepositoryProvider, sessionManagerProvider, lenderRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Positional order must track the CampaignPdfUrlUseCase constructor. The UrlSelector is last.
   */
  public static CampaignPdfUrlUseCase newInstance(UseCase useCase, UserRepository userRepository,
      ConfigSource configManager, CampaignRepository lenderRepository,
      UrlSelector tokenManager) {
    return new CampaignPdfUrlUseCase(useCase, userRepository, configManager, lenderRepository, tokenManager);
  }

  @Override
  public CampaignPdfUrlUseCase get() {
    // Every call produces a separate instance with freshly resolved dependencies.
    return newInstance(useCaseProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get(), tokenManagerProvider.get());
  }
}
