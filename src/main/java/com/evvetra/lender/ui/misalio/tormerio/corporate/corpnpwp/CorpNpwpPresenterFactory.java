package com.evvetra.lender.ui.misalio.tormerio.corporate.corpnpwp;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyNpwpUseCase;

/**
 * Builds the corporate NPWP view model from company data, NPWP saving and profile use cases.
 */
public final class CorpNpwpPresenterFactory implements d_2<MisaLioTormeRioCorporateNpwpViewModel> {
  /**
   * Each field holds the use case named in its type argument, whatever its field name says.
   */
  private final a_2<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final a_2<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider;

  private final a_2<GetProfileUseCase> resourcesProvider;

  public CorpNpwpPresenterFactory(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider,
      a_2<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads the three sources again and returns a new view model.
   */
  @Override
  public MisaLioTormeRioCorporateNpwpViewModel get() {
    return newInstance(useCaseProvider.get(), routerProvider.get(), resourcesProvider.get());
  }

  public static CorpNpwpPresenterFactory create(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyNpwpUseCase> routerProvider,
      a_2<GetProfileUseCase> resourcesProvider) {
    return new CorpNpwpPresenterFactory(useCaseProvider, routerProvider, resourcesProvider);
  }

  /**
   * Parameter order is company data, save NPWP, profile, matching the view model constructor.
   */
  public static MisaLioTormeRioCorporateNpwpViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyNpwpUseCase router, GetProfileUseCase resources) {
    return new MisaLioTormeRioCorporateNpwpViewModel(useCase, router, resources);
  }
}
