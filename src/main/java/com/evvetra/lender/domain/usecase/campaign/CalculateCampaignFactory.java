/*
 * Supplies CalculateCampaignUseCase objects for dagger by holding one javax.inject.Provider per
 * constructor argument and resolving all four each time get() runs. create() wraps providers into
 * a factory, and newInstance() builds a use case straight from ready values. get() joins the two
 * paths by fetching from the providers and handing the results to newInstance().
 */
package com.evvetra.lender.domain.usecase.campaign;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.CampaignRepository;
import com.evvetra.lender.domain.repository.OnboardingMissionRepository;

import contract.SchedulerProvider;

/**
 * Implements dagger's Factory, which extends Provider, so it can be used wherever a Provider of
 * CalculateCampaignUseCase is expected.
 */
public final class CalculateCampaignFactory implements Factory<CalculateCampaignUseCase> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<SchedulerProvider> sessionManagerProvider;

  private final Provider<CampaignRepository> lenderRepositoryProvider;

  /**
   * The OnboardingMissionRepository source, which fills the fourth and last constructor slot.
   */
  private final Provider<OnboardingMissionRepository> campaignRepositoryProvider;

  public CalculateCampaignFactory(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<OnboardingMissionRepository> campaignRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lenderRepositoryProvider = lenderRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  public static CalculateCampaignFactory create(Provider<UseCase> useCaseProvider,
      Provider<SchedulerProvider> sessionManagerProvider,
      Provider<CampaignRepository> lenderRepositoryProvider,
      Provider<OnboardingMissionRepository> campaignRepositoryProvider) {
    return new CalculateCampaignFactory(useCaseProvider, sessionManagerProvider, lenderRepositoryProvider, campaignRepositoryProvider);
  }

  public static CalculateCampaignUseCase newInstance(UseCase useCase,
      SchedulerProvider configSource,
      CampaignRepository lenderRepository,
      OnboardingMissionRepository campaignRepository) {
    return new CalculateCampaignUseCase(useCase, configSource, lenderRepository, campaignRepository);
  }

  @Override
  public CalculateCampaignUseCase get() {
    // Java evaluates the four get() calls left to right, so the providers are asked in field
    // order, and each call builds a new use case.
    return newInstance(useCaseProvider.get(), sessionManagerProvider.get(), lenderRepositoryProvider.get(), campaignRepositoryProvider.get());
  }
}
