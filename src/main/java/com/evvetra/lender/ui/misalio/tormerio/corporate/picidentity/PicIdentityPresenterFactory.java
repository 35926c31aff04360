/*
 * Builds a CorporatePicIdentityViewModel from four providers: company data lookup, PIC identity
 * saving, gender list and profile. The constructor and create only store the providers, so nothing
 * is resolved before get runs. get fetches one instance from each provider and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.picidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyPicIdentityUseCase;
import app.usecase.masterdata.GenderUseCase;

public final class PicIdentityPresenterFactory implements Factory<CorporatePicIdentityViewModel> {
  /**
   * Constructor slot order is company data, identity save, gender, profile. imageProvider holds
   * GenderUseCase and comes third, before the profile provider.
   */
  private final Provider<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final Provider<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider;

  private final Provider<GenderUseCase> imageProvider;

  private final Provider<GetProfileUseCase> resourcesProvider;

  public PicIdentityPresenterFactory(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider,
      Provider<GenderUseCase> imageProvider, Provider<GetProfileUseCase> resourcesProvider) {
    // There is no null check; a missing provider shows up as a NullPointerException in get.
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.imageProvider = imageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CorporatePicIdentityViewModel get() {
    // Providers are called in argument order on every get.
    return newInstance(useCaseProvider.get(), routerProvider.get(), imageProvider.get(), resourcesProvider.get());
  }

  public static PicIdentityPresenterFactory create(
      Provider<GetTormeRioCompanyDataUseCase> useCaseProvider,
      Provider<SaveMisaLioTormeRioCompanyPicIdentityUseCase> routerProvider,
      Provider<GenderUseCase> imageProvider, Provider<GetProfileUseCase> resourcesProvider) {
    return new PicIdentityPresenterFactory(useCaseProvider, routerProvider, imageProvider, resourcesProvider);
  }

  public static CorporatePicIdentityViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyPicIdentityUseCase router, GenderUseCase image,
      GetProfileUseCase resources) {
    // Forwards the four values unchanged.
    return new CorporatePicIdentityViewModel(useCase, router, image, resources);
  }
}
