package com.evvetra.lender.ui.campaign.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase;
import com.evvetra.lender.domain.usecase.campaign.GetCampaignUseCase;

/**
 * Builds a CampaignDetailViewModel from two distinct campaign use cases, one for detail and one
 * for the campaign itself.
 */
public final class CampaignDetailViewModel_Factory implements Factory<CampaignDetailViewModel> {
  private final Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider;

  private final Provider<GetCampaignUseCase> getCampaignUseCaseProvider;

  public CampaignDetailViewModel_Factory(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetCampaignUseCase> getCampaignUseCaseProvider) {
    this.getCampaignDetailUseCaseProvider = getCampaignDetailUseCaseProvider;
    this.getCampaignUseCaseProvider = getCampaignUseCaseProvider;
  }

  @Override
  public CampaignDetailViewModel get() {
    // The two providers are resolved on every call; swapping their order would not compile because
    // the types differ.
    return newInstance(getCampaignDetailUseCaseProvider.get(), getCampaignUseCaseProvider.get());
  }

  public static CampaignDetailViewModel_Factory create(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetCampaignUseCase> getCampaignUseCaseProvider) {
    return new CampaignDetailViewModel_Factory(getCampaignDetailUseCaseProvider, getCampaignUseCaseProvider);
  }

  /**
   * Parameter order follows the CampaignDetailViewModel constructor, detail use case before
   * campaign use case.
   */
  public static CampaignDetailViewModel newInstance(
      GetCampaignDetailUseCase getCampaignDetailUseCase, GetCampaignUseCase getCampaignUseCase) {
    return new CampaignDetailViewModel(getCampaignDetailUseCase, getCampaignUseCase);
  }
}
