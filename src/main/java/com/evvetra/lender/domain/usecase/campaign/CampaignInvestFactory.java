/*
 * Constructs CampaignInvestUseCase for dagger from six providers, covering scheduling, the invest
 * idempotency store, campaign data, user data and analytics. The constructor or create() captures
 * the providers, and only get() resolves them. get() hands the six values to newInstance() in the
 * order the use case constructor takes them. newInstance() is static, so the use case can also be
 * built by hand from concrete objects.
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.SchedulerProvider;

public final class CampaignInvestFactory implements Factory<CampaignInvestUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  /**
   * Holds the InvestIdempotencyRepository source, which is passed third to the use case.
   */
  private final Provider<InvestIdempotencyRepository> productRepositoryProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The AnalyticManager source comes from a separate analytic domain package and fills the sixth
   * and last slot.
   */
  private final Provider<AnalyticManager> analyticManagerProvider;

  public CampaignInvestFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<InvestIdempotencyRepository> productRepositoryProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same argument order, so the third
   * provider must be the InvestIdempotencyRepository one.
   */
  public static CampaignInvestFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<InvestIdempotencyRepository> productRepositoryProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    return new CampaignInvestFactory(useCaseProvider, sessionManagerProvider, productRepositoryProvider, lenderRepositoryProvider, userRepositoryProvider, analyticManagerProvider);
  }

  public static CampaignInvestUseCase newInstance(UseCase useCase,
      SchedulerProvider sessionConfigManager,
      InvestIdempotencyRepository productRepository, CampaignRepository lenderRepository,
      UserRepository userRepository, AnalyticManager analyticManager) {
    return new CampaignInvestUseCase(useCase, sessionConfigManager, productRepository, lenderRepository, userRepository, analyticManager);
  }

  @Override
  public CampaignInvestUseCase get() {
    // The six provider calls run left to right, as Java evaluates arguments; if one throws, the
    // later ones are not called and no use case is built.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get());
  }
}
