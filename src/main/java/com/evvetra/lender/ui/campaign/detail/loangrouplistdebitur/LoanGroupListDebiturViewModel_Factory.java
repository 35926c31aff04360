/*
 * Builds LoanGroupListDebiturViewModel instances from a provider of the campaigns use case. create
 * stores the provider in a new factory, and get reads it on each call and passes the result to
 * newInstance, which builds a fresh view model.
 */
package com.evvetra.lender.ui.campaign.detail.loangrouplistdebitur;

import dagger.internal.Factory;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignsUseCase;

public final class LoanGroupListDebiturViewModel_Factory implements Factory<LoanGroupListDebiturViewModel> {
  private final javax.inject.Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider;

  public LoanGroupListDebiturViewModel_Factory(
      javax.inject.Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider) {
    this.getCampaignsUseCaseProvider = getCampaignsUseCaseProvider;
  }

  @Override
  public LoanGroupListDebiturViewModel get() {
    // A new view model is made per call; only the use case may be shared, depending on the
    // provider.
    return newInstance(getCampaignsUseCaseProvider.get());
  }

  public static LoanGroupListDebiturViewModel_Factory create(
      javax.inject.Provider<GetCampaignsUseCase> getCampaignsUseCaseProvider) {
    return new LoanGroupListDebiturViewModel_Factory(getCampaignsUseCaseProvider);
  }

  public static LoanGroupListDebiturViewModel newInstance(
      GetCampaignsUseCase getCampaignsUseCase) {
    return new LoanGroupListDebiturViewModel(getCampaignsUseCase);
  }
}
