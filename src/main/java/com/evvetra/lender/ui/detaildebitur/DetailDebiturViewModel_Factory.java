/*
 * Builds DetailDebiturViewModel instances from a provider of the campaign payment schedule use
 * case. get reads the provider on each call and passes the use case to newInstance, which
 * constructs a new view model; create wraps a provider in a new factory.
 */
package com.evvetra.lender.ui.detaildebitur;

import dagger.internal.Factory;

import com.evvetra.lender.domain.usecase.campaign.CampaignPaymentScheduleUseCase;

public final class DetailDebiturViewModel_Factory implements Factory<DetailDebiturViewModel> {
  /**
   * Supplies the payment schedule use case, the view model's only dependency.
   */
  private final javax.inject.Provider<CampaignPaymentScheduleUseCase> campaignSettlementUseCaseProvider;

  public DetailDebiturViewModel_Factory(
      javax.inject.Provider<CampaignPaymentScheduleUseCase> campaignSettlementUseCaseProvider) {
    this.campaignSettlementUseCaseProvider = campaignSettlementUseCaseProvider;
  }

  @Override
  public DetailDebiturViewModel get() {
    return newInstance(campaignSettlementUseCaseProvider.get());
  }

  public static DetailDebiturViewModel_Factory create(
      javax.inject.Provider<CampaignPaymentScheduleUseCase> campaignSettlementUseCaseProvider) {
    return new DetailDebiturViewModel_Factory(campaignSettlementUseCaseProvider);
  }

  public static DetailDebiturViewModel newInstance(
      CampaignPaymentScheduleUseCase campaignSettlementUseCase) {
    return new DetailDebiturViewModel(campaignSettlementUseCase);
  }
}
