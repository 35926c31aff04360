/*
 * Builds InvestViewModel objects from eight injected Providers covering campaign detail,
 * calculation, wallet, promo, mission checkpoint, investment history and profile use cases. The
 * constructor only stores the providers. Each get() resolves all eight in parameter order and
 * passes them to newInstance, which calls the InvestViewModel constructor. create mirrors the
 * constructor as a static factory. newInstance builds a view model directly from ready values. No
 * instance is cached, so each get() returns a new view model.
 */
package com.evvetra.lender.ui.invest;

import app.auth.GetProfileUseCase;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;

import app.promo.usecase.InvestPromoUseCase;

import app.promo.usecase.PromoActionUseCase;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.CalculateCampaignUseCase;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignDetailUseCase;

import com.evvetra.lender.domain.usecase.campaign.InvestmentHistoryUseCase;

import com.evvetra.lender.domain.usecase.mission.CheckpointMissionUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InvestViewModelFactory implements Factory<InvestViewModel> {
  // The providers are stored unresolved, so no dependency is created until get() is called.
  private final Provider<GetCampaignDetailUseCase> dependency1;

  private final Provider<CalculateCampaignUseCase> dependency2;

  private final Provider<GetWalletUseCase> dependency3;

  private final Provider<InvestPromoUseCase> dependency4;

  private final Provider<PromoActionUseCase> dependency5;

  private final Provider<CheckpointMissionUseCase> dependency6;

  private final Provider<InvestmentHistoryUseCase> dependency7;

  // Profile lookup comes last, matching the final parameter of InvestViewModel's constructor.
  private final Provider<GetProfileUseCase> dependency8;

  public InvestViewModelFactory(Provider<GetCampaignDetailUseCase> dependency1,
      Provider<CalculateCampaignUseCase> dependency2, Provider<GetWalletUseCase> dependency3,
      Provider<InvestPromoUseCase> dependency4, Provider<PromoActionUseCase> dependency5,
      Provider<CheckpointMissionUseCase> dependency6,
      Provider<InvestmentHistoryUseCase> dependency7, Provider<GetProfileUseCase> dependency8) {
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
    this.dependency4 = dependency4;
    this.dependency5 = dependency5;
    this.dependency6 = dependency6;
    this.dependency7 = dependency7;
    this.dependency8 = dependency8;
  }

  @Override
  public InvestViewModel get() {
    // Resolves dependency1 through dependency8 in order on every call. A provider that throws here
    // aborts construction, and no view model is returned.
    return newInstance(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get(), dependency6.get(), dependency7.get(), dependency8.get());
  }

  // Static equivalent of the constructor, with the same eight providers in the same order.
  public static InvestViewModelFactory create(Provider<GetCampaignDetailUseCase> dependency1,
      Provider<CalculateCampaignUseCase> dependency2, Provider<GetWalletUseCase> dependency3,
      Provider<InvestPromoUseCase> dependency4, Provider<PromoActionUseCase> dependency5,
      Provider<CheckpointMissionUseCase> dependency6,
      Provider<InvestmentHistoryUseCase> dependency7, Provider<GetProfileUseCase> dependency8) {
    return new InvestViewModelFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
  }

  // Builds the view model from resolved values, bypassing the providers entirely.
  public static InvestViewModel newInstance(GetCampaignDetailUseCase dependency1,
      CalculateCampaignUseCase dependency2, GetWalletUseCase dependency3,
      InvestPromoUseCase dependency4, PromoActionUseCase dependency5,
      CheckpointMissionUseCase dependency6, InvestmentHistoryUseCase dependency7,
      GetProfileUseCase dependency8) {
    return new InvestViewModel(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8);
  }
}
