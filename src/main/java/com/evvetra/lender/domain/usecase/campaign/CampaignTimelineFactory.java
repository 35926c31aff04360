package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;
import app.contract.AccountSettings;

/**
 * Builds a CampaignUseCase from five providers, the detail factory's four plus a UserRepository.
 */
public final class CampaignTimelineFactory implements d_2<CampaignUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  private final a_2<AccountSettings> configManagerProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  /**
   * Holds the providers only. Resolution is deferred to get().
   */
  public CampaignTimelineFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<AccountSettings> configManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static CampaignTimelineFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<AccountSettings> configManagerProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new CampaignTimelineFactory(useCaseProvider, sessionManagerProvider, configManagerProvider, lenderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Order is use case, ConfigSource, AccountSettings, campaign repo, user repo. The two config
   * types differ, so a swap will not compile.
   */
  public static CampaignUseCase newInstance(UseCase useCase,
      ConfigSource sessionConfigManager,
      AccountSettings configManager, CampaignRepository investorRepository,
      UserRepository userRepository) {
    return new CampaignUseCase(useCase, sessionConfigManager, configManager, investorRepository, userRepository);
  }

  @Override
  public CampaignUseCase get() {
    // Each call resolves all five providers and returns a new CampaignUseCase.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), configManagerProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
