package com.evvetra.lender.ui.detaildebitur;

import Dd.d_2;

import com.evvetra.lender.domain.usecase.campaign.CampaignSettlementUseCase;

/**
 * Builds a DetailDebiturViewModel from the campaign settlement use case provider, resolved on each
 * get.
 */
public final class DetailDebiturViewModel_Factory implements d_2<DetailDebiturViewModel> {
  private final Ud.a_2<CampaignSettlementUseCase> campaignSettlementUseCaseProvider;

  public DetailDebiturViewModel_Factory(
      Ud.a_2<CampaignSettlementUseCase> campaignSettlementUseCaseProvider) {
    this.campaignSettlementUseCaseProvider = campaignSettlementUseCaseProvider;
  }

  @Override
  public DetailDebiturViewModel get() {
    return newInstance(campaignSettlementUseCaseProvider.get());
  }

  public static DetailDebiturViewModel_Factory create(
      Ud.a_2<CampaignSettlementUseCase> campaignSettlementUseCaseProvider) {
    return new DetailDebiturViewModel_Factory(campaignSettlementUseCaseProvider);
  }

  /**
   * Static path taking the settlement use case directly.
   */
  public static DetailDebiturViewModel newInstance(
      CampaignSettlementUseCase campaignSettlementUseCase) {
    return new DetailDebiturViewModel(campaignSettlementUseCase);
  }
}
