package com.evvetra.lender.ui.misalio.tormerio.corporate.piciktp;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveTormeRioCompanyKycUseCase;

/**
 * Builds PicKtpViewModel from company data, company KYC saving and profile use cases.
 */
public final class PicKtpPresenterFactory implements d_2<PicKtpViewModel> {
  private final a_2<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final a_2<SaveTormeRioCompanyKycUseCase> routerProvider;

  private final a_2<GetProfileUseCase> resourcesProvider;

  public PicKtpPresenterFactory(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveTormeRioCompanyKycUseCase> routerProvider,
      a_2<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads the three sources again and returns a new view model.
   */
  @Override
  public PicKtpViewModel get() {
    return newInstance(useCaseProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static PicKtpPresenterFactory create(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveTormeRioCompanyKycUseCase> routerProvider,
      a_2<GetProfileUseCase> resourcesProvider) {
    return new PicKtpPresenterFactory(useCaseProvider, routerProvider, resourcesProvider);
  }

  /**
   * Parameter order is company data, save KYC, profile, matching the view model constructor.
   */
  public static PicKtpViewModel newInstance(GetTormeRioCompanyDataUseCase useCase,
      SaveTormeRioCompanyKycUseCase router, GetProfileUseCase resources) {
    return new PicKtpViewModel(useCase, router, resources);
  }
}
