package com.evvetra.lender.domain.usecase.campaign;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;
import com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository;
import com.evvetra.lender.domain.repository.CampaignRepository;

import contract.ConfigSource;

/**
 * Builds an InvestUseCase from six providers, including the idempotency repository and the
 * analytics manager.
 */
public final class CampaignSubscribeFactory implements d_2<InvestUseCase> {
  private final a_2<UseCase> useCaseProvider;

  private final a_2<ConfigSource> sessionManagerProvider;

  /**
   * The field name says product, but the type is InvestIdempotencyRepository. Wiring depends on
   * the type, not the name.
   */
  private final a_2<InvestIdempotencyRepository> productRepositoryProvider;

  private final a_2<CampaignRepository> lenderRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<AnalyticManager> analyticManagerProvider;

  /**
   * Holds the providers only. None is resolved until get(), so a failing dependency surfaces at
   * that point instead of at construction.
   */
  public CampaignSubscribeFactory(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<InvestIdempotencyRepository> productRepositoryProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticManager> analyticManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static CampaignSubscribeFactory create(a_2<UseCase> useCaseProvider,
      a_2<ConfigSource> sessionManagerProvider,
      a_2<InvestIdempotencyRepository> productRepositoryProvider,
      a_2<CampaignRepository> lenderRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AnalyticManager> analyticManagerProvider) {
    return new CampaignSubscribeFactory(useCaseProvider, sessionManagerProvider, productRepositoryProvider, lenderRepositoryProvider, userRepositoryProvider, analyticManagerProvider);
  }

  /**
   * The six arguments are positional. The two repository types differ, so a swap fails to compile,
   * but the order still has to follow the InvestUseCase constructor.
   */
  public static InvestUseCase newInstance(UseCase useCase,
      ConfigSource sessionConfigManager,
      InvestIdempotencyRepository productRepository, CampaignRepository investorRepository,
      UserRepository userRepository, AnalyticManager analyticManager) {
    return new InvestUseCase(useCase, sessionConfigManager, productRepository, investorRepository, userRepository, analyticManager);
  }

  @Override
  public InvestUseCase get() {
    // All six providers are resolved on every call. Any of them throwing aborts the build and no
    // partial instance is returned.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), productRepositoryProvider.get(), lenderRepositoryProvider.get(), userRepositoryProvider.get(), analyticManagerProvider.get());
  }
}
