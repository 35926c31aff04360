/*
 * The constructor and create store three providers. Each get reads one value from each provider,
 * in the order company data, company KYC save, profile, and passes them to newInstance, which
 * forwards them to the view model constructor. Every get call builds a new view model.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveTormeRioCompanyKycUseCase;

/**
 * Builds CorporatePicIktpViewModel from company data, company KYC saving and profile use cases.
 */
public final class PicKtpPresenterFactory implements Factory<CorporatePicIktpViewModel> {
  /**
   * The field order here matches the constructor slots; resourcesProvider carries the profile use
   * case.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveTormeRioCompanyKycUseCase> routerProvider;

  private final Provider<GetProfileUseCase> resourcesProvider;

  public PicKtpPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveTormeRioCompanyKycUseCase> routerProvider,
      Provider<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CorporatePicIktpViewModel get() {
    // If any provider throws, get exits without building a view model.
    return newInstance(useCaseProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static PicKtpPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveTormeRioCompanyKycUseCase> routerProvider,
      Provider<GetProfileUseCase> resourcesProvider) {
    return new PicKtpPresenterFactory(useCaseProvider, routerProvider, resourcesProvider);
  }

  public static CorporatePicIktpViewModel newInstance(GetTormeRioCompanyDataUseCase useCase,
      SaveTormeRioCompanyKycUseCase router, GetProfileUseCase resources) {
    // Pass-through in constructor order.
    return new CorporatePicIktpViewModel(useCase, router, resources);
  }
}
