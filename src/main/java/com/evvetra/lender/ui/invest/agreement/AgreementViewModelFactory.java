/*
 * Builds InvestAgreementViewModel objects from three Providers: the agreement view, invest and
 * calculate campaign use cases. The constructor stores them. Each get() resolves all three in
 * order and forwards them to newInstance, which calls the view model constructor, so every call
 * yields a new view model.
 */
package com.evvetra.lender.ui.invest.agreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.CalculateCampaignUseCase;

import com.evvetra.lender.domain.usecase.campaign.CampaignAgreementViewUseCase;

import com.evvetra.lender.domain.usecase.campaign.CampaignInvestUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AgreementViewModelFactory implements Factory<InvestAgreementViewModel> {
  private final Provider<CampaignAgreementViewUseCase> dependency1;

  private final Provider<CampaignInvestUseCase> dependency2;

  private final Provider<CalculateCampaignUseCase> dependency3;

  public AgreementViewModelFactory(Provider<CampaignAgreementViewUseCase> dependency1,
      Provider<CampaignInvestUseCase> dependency2,
      Provider<CalculateCampaignUseCase> dependency3) {
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
  }

  @Override
  public InvestAgreementViewModel get() {
    // Each call resolves all three providers again, so the provider decides whether dependencies
    // are shared.
    return newInstance(dependency1.get(), dependency2.get(), dependency3.get());
  }

  public static AgreementViewModelFactory create(Provider<CampaignAgreementViewUseCase> dependency1,
      Provider<CampaignInvestUseCase> dependency2,
      Provider<CalculateCampaignUseCase> dependency3) {
    return new AgreementViewModelFactory(dependency1, dependency2, dependency3);
  }

  // Builds the view model from already-resolved use cases without going through providers.
  public static InvestAgreementViewModel newInstance(CampaignAgreementViewUseCase dependency1,
      CampaignInvestUseCase dependency2, CalculateCampaignUseCase dependency3) {
    return new InvestAgreementViewModel(dependency1, dependency2, dependency3);
  }
}
