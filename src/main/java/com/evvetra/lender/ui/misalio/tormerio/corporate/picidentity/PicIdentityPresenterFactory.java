package com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyPicIdentityUseCase;
import app.usecase.masterdata.GenderUseCase;

/**
 * Builds CorporatePicIdentityViewModel from company data, PIC identity saving, gender and profile
 * use cases.
 */
public final class PicIdentityPresenterFactory implements d_2<CorporatePicIdentityViewModel> {
  private final a_2<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final a_2<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider;

  /**
   * Holds the GenderUseCase source, which is passed third to the view model.
   */
  private final a_2<GenderUseCase> imageProvider;

  private final a_2<GetProfileUseCase> resourcesProvider;

  public PicIdentityPresenterFactory(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider,
      a_2<GenderUseCase> imageProvider, a_2<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.imageProvider = imageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads the four sources again and returns a new view model.
   */
  @Override
  public CorporatePicIdentityViewModel get() {
    return newInstance(useCaseProvider.get(), routerProvider.get(), imageProvider.get(), resourcesProvider.get());
  }

  public static PicIdentityPresenterFactory create(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider,
      a_2<GenderUseCase> imageProvider, a_2<GetProfileUseCase> resourcesProvider) {
    return new PicIdentityPresenterFactory(useCaseProvider, routerProvider, imageProvider, resourcesProvider);
  }

  /**
   * Parameter order is company data, save PIC identity, gender, profile, as the constructor
   * expects.
   */
  public static CorporatePicIdentityViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyPicIdentityUseCase router, GenderUseCase image,
      GetProfileUseCase resources) {
    return new CorporatePicIdentityViewModel(useCase, router, image, resources);
  }
}
