/*
 * Supplies CampaignUseCase for dagger from five providers: a UseCase, a SchedulerProvider,
 * AccountSettings, a CampaignRepository and a UserRepository. It is the only factory in this
 * package that needs both AccountSettings and a UserRepository. get() resolves the providers in
 * that order on each call and passes the values to the static newInstance(), which calls the
 * CampaignUseCase constructor.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;
import app.contract.AccountSettings;

public final class CampaignTimelineFactory implements Factory<CampaignUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  /**
   * AccountSettings source, passed third, right after the SchedulerProvider.
   */
  private final Provider<AccountSettings> configManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  /**
   * UserRepository source; unlike in the status and summary factories, it comes last, after the
   * CampaignRepository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public CampaignTimelineFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<AccountSettings> configManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are stored without checks or resolution, so a null provider fails only inside
    // get().
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static CampaignTimelineFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<AccountSettings> configManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CampaignTimelineFactory(useCaseProvider, sessionManagerProvider, configManagerProvider, lenderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Order is use case, SchedulerProvider, AccountSettings, campaign repo, user repo. The two config
   * types differ, so a swap will not compile.
   */
  public static CampaignUseCase newInstance(UseCase useCase,
      SchedulerProvider sessionConfigManager,
      AccountSettings configManager, CampaignRepository investorRepository,
      UserRepository userRepository) {
    return new CampaignUseCase(useCase, sessionConfigManager, configManager, investorRepository, userRepository);
  }

  @Override
  public CampaignUseCase get() {
    // Java evaluates these five calls left to right, and each invocation returns a new
    // CampaignUseCase.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), configManagerProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
