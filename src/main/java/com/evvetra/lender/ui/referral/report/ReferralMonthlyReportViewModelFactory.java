/*
 * Builds ReferralMonthlyReportViewModel instances from two providers, fulfilling Dagger's Factory
 * contract. One provider supplies GetReferralMonthlyReportUseCase and the other
 * GetReferralMonthlyReportDetailUseCase. get pulls one value from each and passes them to
 * newInstance, which constructs the view model with the report use case first and the detail use
 * case second.
 */
package com.evvetra.lender.ui.referral.report;

import app.injection.usecase.GetReferralMonthlyReportDetailUseCase;
import app.injection.usecase.GetReferralMonthlyReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralMonthlyReportViewModelFactory implements Factory<ReferralMonthlyReportViewModel> {
  private final Provider<GetReferralMonthlyReportUseCase> reportUseCaseProvider;

  /**
   * Supplies GetReferralMonthlyReportDetailUseCase, which becomes the view model's second
   * constructor argument.
   */
  private final Provider<GetReferralMonthlyReportDetailUseCase> filterUseCaseProvider;

  public ReferralMonthlyReportViewModelFactory(
      Provider<GetReferralMonthlyReportUseCase> reportUseCaseProvider,
      Provider<GetReferralMonthlyReportDetailUseCase> filterUseCaseProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public ReferralMonthlyReportViewModel get() {
    // Both providers are queried on every call, so each new view model gets whatever the bindings
    // yield at that moment.
    return newInstance(reportUseCaseProvider.get(), filterUseCaseProvider.get());
  }

  public static ReferralMonthlyReportViewModelFactory create(
      Provider<GetReferralMonthlyReportUseCase> reportUseCaseProvider,
      Provider<GetReferralMonthlyReportDetailUseCase> filterUseCaseProvider) {
    return new ReferralMonthlyReportViewModelFactory(reportUseCaseProvider, filterUseCaseProvider);
  }

  public static ReferralMonthlyReportViewModel newInstance(GetReferralMonthlyReportUseCase reportUseCase,
      GetReferralMonthlyReportDetailUseCase filterUseCase) {
    return new ReferralMonthlyReportViewModel(reportUseCase, filterUseCase);
  }
}
