/*
 * Supplies InvestUseCase for dagger from six providers covering scheduling, the invest idempotency
 * store, campaign data, user data and analytics. These are the same dependencies, in the same
 * order, as CampaignInvestFactory uses. The constructor or create() only records the providers,
 * and get() resolves them in argument order and passes them to the static newInstance(), which
 * mirrors the InvestUseCase constructor.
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

/**
 * Its product type is InvestUseCase, not the CampaignInvestUseCase built by CampaignInvestFactory,
 * even though the inputs match.
 */
public final class CampaignSubscribeFactory implements Factory<InvestUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  /**
   * InvestIdempotencyRepository source, passed third.
   */
  private final Provider<InvestIdempotencyRepository> productRepositoryProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * AnalyticManager source, passed sixth and last.
   */
  private final Provider<AnalyticManager> analyticManagerProvider;

  /**
   * Stores the six providers as given; a null one surfaces as a NullPointerException only when
   * get() dereferences it.
   */
  public CampaignSubscribeFactory(Provider<UseCase> useCaseProvider,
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

  public static CampaignSubscribeFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<InvestIdempotencyRepository> productRepositoryProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    return new CampaignSubscribeFactory(useCaseProvider, sessionManagerProvider, productRepositoryProvider, lenderRepositoryProvider, userRepositoryProvider, analyticManagerProvider);
  }

  /**
   * Takes the six values already resolved, in the same order in which get() fetches them.
   */
  public static InvestUseCase newInstance(UseCase useCase,
      SchedulerProvider sessionConfigManager,
      InvestIdempotencyRepository productRepository, CampaignRepository investorRepository,
      UserRepository userRepository, AnalyticManager analyticManager) {
    return new InvestUseCase(useCase, sessionConfigManager, productRepository, investorRepository, userRepository, analyticManager);
  }

  @Override
  public InvestUseCase get() {
    // Each invocation makes six provider calls, left to right; if any throws, the remaining ones
    // are skipped and no InvestUseCase is returned.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get());
  }
}
