package com.evvetra.lender.ui.investloangroup;

import app.auth.GetProfileUseCase;

import app.coachmark.MarkCoachMarkShownUseCase;

import app.coachmark.ObserveCoachMarkShownUseCase;

import dagger.internal.Factory;

import app.di.factory.GetWalletUseCase;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignUseCase;

import com.evvetra.lender.domain.usecase.campaign.GetCampaignsUseCase;

import com.evvetra.lender.domain.usecase.campaign.InvestUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InvestLoanGroupViewModelFactory implements Factory<InvestLoanGroupViewModel> {
  // Providers are held unresolved and only queried inside get().
  private final Provider<GetCampaignsUseCase> dependency1;

  private final Provider<GetWalletUseCase> dependency2;

  private final Provider<GetCampaignUseCase> dependency3;

  private final Provider<InvestUseCase> dependency4;

  // Observe and mark coach-mark use cases are passed as separate dependencies, in this order, to
  // the view model.
  private final Provider<ObserveCoachMarkShownUseCase> dependency5;

  private final Provider<MarkCoachMarkShownUseCase> dependency6;

  private final Provider<GetProfileUseCase> dependency7;

  public InvestLoanGroupViewModelFactory(Provider<GetCampaignsUseCase> dependency1,
      Provider<GetWalletUseCase> dependency2, Provider<GetCampaignUseCase> dependency3,
      Provider<InvestUseCase> dependency4,
      Provider<ObserveCoachMarkShownUseCase> dependency5,
      Provider<MarkCoachMarkShownUseCase> dependency6, Provider<GetProfileUseCase> dependency7) {
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
    this.dependency4 = dependency4;
    this.dependency5 = dependency5;
    this.dependency6 = dependency6;
    this.dependency7 = dependency7;
  }

  @Override
  public InvestLoanGroupViewModel get() {
    // Resolves all seven providers in parameter order and constructs a new
    // InvestLoanGroupViewModel on every call. Nothing is cached.
    return newInstance(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get(), dependency6.get(), dependency7.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static InvestLoanGroupViewModelFactory create(
      Provider<GetCampaignsUseCase> dependency1, Provider<GetWalletUseCase> dependency2,
      Provider<GetCampaignUseCase> dependency3, Provider<InvestUseCase> dependency4,
      Provider<ObserveCoachMarkShownUseCase> dependency5,
      Provider<MarkCoachMarkShownUseCase> dependency6, Provider<GetProfileUseCase> dependency7) {
    return new InvestLoanGroupViewModelFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7);
  }

  // Direct construction from resolved values, for callers that do not use providers.
  public static InvestLoanGroupViewModel newInstance(GetCampaignsUseCase dependency1,
      GetWalletUseCase dependency2, GetCampaignUseCase dependency3, InvestUseCase dependency4,
      ObserveCoachMarkShownUseCase dependency5, MarkCoachMarkShownUseCase dependency6,
      GetProfileUseCase dependency7) {
    return new InvestLoanGroupViewModel(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7);
  }
}
