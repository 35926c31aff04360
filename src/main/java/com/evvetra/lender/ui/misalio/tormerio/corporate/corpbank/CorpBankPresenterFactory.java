/*
 * Turns four stored providers into a MisaLioTormeRioCorporateBankViewModel. The constructor and
 * create only keep the providers. get reads one value from each and passes them in fixed order to
 * newInstance, which calls the view model constructor. No field changes after construction, so
 * each get call builds a new view model from new provider reads.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyBankUseCase;
import app.usecase.master.GetBankUseCase;

/**
 * Builds the corporate bank view model from company data, bank saving, GetBankUseCase and profile use
 * cases.
 */
public final class CorpBankPresenterFactory implements Factory<MisaLioTormeRioCorporateBankViewModel> {
  /**
   * Argument order everywhere is company data, bank save, GetBankUseCase, profile, which matches
   * the view model constructor.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider;

  private final Provider<GetBankUseCase> analyticsProvider;

  private final Provider<GetProfileUseCase> resourcesProvider;

  public CorpBankPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider,
      Provider<GetBankUseCase> analyticsProvider, Provider<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MisaLioTormeRioCorporateBankViewModel get() {
    // If any provider throws, construction stops here and no view model is returned.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  public static CorpBankPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider,
      Provider<GetBankUseCase> analyticsProvider, Provider<GetProfileUseCase> resourcesProvider) {
    return new CorpBankPresenterFactory(useCaseProvider, routerProvider, analyticsProvider, resourcesProvider);
  }

  public static MisaLioTormeRioCorporateBankViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyBankUseCase router, GetBankUseCase analytics,
      GetProfileUseCase resources) {
    // Direct pass-through; the argument order must follow the constructor.
    return new MisaLioTormeRioCorporateBankViewModel(useCase, router, analytics, resources);
  }
}
