/*
 * Builds CampaignDetailViewModel instances from a provider of the investment history use case and
 * a provider of the KYC status check use case. get resolves both on each call and passes them to
 * newInstance, which calls the constructor with history first and KYC check second.
 */
package com.evvetra.lender.ui.campaign.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.CheckKycStatusUseCase;
import com.evvetra.lender.domain.usecase.campaign.InvestmentHistoryUseCase;

public final class CampaignDetailViewModel_Factory implements Factory<CampaignDetailViewModel> {
  /**
   * Supplies the investment history use case, the first constructor argument.
   */
  private final Provider<InvestmentHistoryUseCase> getCampaignDetailUseCaseProvider;

  /**
   * Supplies the KYC status check use case, the second constructor argument.
   */
  private final Provider<CheckKycStatusUseCase> getCampaignUseCaseProvider;

  public CampaignDetailViewModel_Factory(
      Provider<InvestmentHistoryUseCase> getCampaignDetailUseCaseProvider,
      Provider<CheckKycStatusUseCase> getCampaignUseCaseProvider) {
    this.getCampaignDetailUseCaseProvider = getCampaignDetailUseCaseProvider;
    this.getCampaignUseCaseProvider = getCampaignUseCaseProvider;
  }

  @Override
  public CampaignDetailViewModel get() {
    return newInstance(getCampaignDetailUseCaseProvider.get(), getCampaignUseCaseProvider.get());
  }

  public static CampaignDetailViewModel_Factory create(
      Provider<InvestmentHistoryUseCase> getCampaignDetailUseCaseProvider,
      Provider<CheckKycStatusUseCase> getCampaignUseCaseProvider) {
    return new CampaignDetailViewModel_Factory(getCampaignDetailUseCaseProvider, getCampaignUseCaseProvider);
  }

  public static CampaignDetailViewModel newInstance(
      InvestmentHistoryUseCase getCampaignDetailUseCase, CheckKycStatusUseCase getCampaignUseCase) {
    return new CampaignDetailViewModel(getCampaignDetailUseCase, getCampaignUseCase);
  }
}
