/*
 * Builds InvestLoanGroupAgreementViewModel objects from three Providers: the invest, campaign PDF
 * URL and investment calculation use cases. The constructor keeps the providers. Each get()
 * resolves them in order and passes the values to newInstance, which calls the view model
 * constructor. Every get() yields a new view model, and create is a static form of the
 * constructor.
 */
package com.evvetra.lender.ui.investloangroupagreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.campaign.CampaignPdfUrlUseCase;

import com.evvetra.lender.domain.usecase.campaign.InvestUseCase;

import com.evvetra.lender.domain.usecase.campaign.InvestmentCalculationUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InvestLoanGroupAgreementViewModelFactory implements Factory<InvestLoanGroupAgreementViewModel> {
  private final Provider<InvestUseCase> dependency1;

  private final Provider<CampaignPdfUrlUseCase> dependency2;

  private final Provider<InvestmentCalculationUseCase> dependency3;

  public InvestLoanGroupAgreementViewModelFactory(Provider<InvestUseCase> dependency1,
      Provider<CampaignPdfUrlUseCase> dependency2,
      Provider<InvestmentCalculationUseCase> dependency3) {
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
  }

  @Override
  public InvestLoanGroupAgreementViewModel get() {
    // Each call re-resolves all three providers before building a new view model.
    return newInstance(dependency1.get(), dependency2.get(), dependency3.get());
  }

  public static InvestLoanGroupAgreementViewModelFactory create(
      Provider<InvestUseCase> dependency1, Provider<CampaignPdfUrlUseCase> dependency2,
      Provider<InvestmentCalculationUseCase> dependency3) {
    return new InvestLoanGroupAgreementViewModelFactory(dependency1, dependency2, dependency3);
  }

  // Builds the view model from ready use cases, bypassing providers.
  public static InvestLoanGroupAgreementViewModel newInstance(InvestUseCase dependency1,
      CampaignPdfUrlUseCase dependency2, InvestmentCalculationUseCase dependency3) {
    return new InvestLoanGroupAgreementViewModel(dependency1, dependency2, dependency3);
  }
}
