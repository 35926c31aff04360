/*
 * Builds a MisaLioTormeRioCorporateNpwpViewModel from three providers: company data lookup, NPWP
 * saving and profile. The constructor and create only store them. get reads each provider once, in
 * that order, and newInstance forwards the three values to the view model constructor, so each
 * call produces a new view model.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyNpwpUseCase;

public final class CorpNpwpPresenterFactory implements Factory<MisaLioTormeRioCorporateNpwpViewModel> {
  /**
   * Slot order is company data, NPWP save, profile; resourcesProvider holds the profile use case.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider;

  private final Provider<GetProfileUseCase> resourcesProvider;

  public CorpNpwpPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider,
      Provider<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MisaLioTormeRioCorporateNpwpViewModel get() {
    // An exception from any provider propagates out of get.
    return newInstance(useCaseProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static CorpNpwpPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider,
      Provider<GetProfileUseCase> resourcesProvider) {
    return new CorpNpwpPresenterFactory(useCaseProvider, routerProvider, resourcesProvider);
  }

  public static MisaLioTormeRioCorporateNpwpViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyNpwpUseCase router, GetProfileUseCase resources) {
    // Pass-through that keeps the constructor's argument order.
    return new MisaLioTormeRioCorporateNpwpViewModel(useCase, router, resources);
  }
}
