package com.evvetra.lender.ui.misalio.tormerio.corporate.corpbank;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase;
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyBankUseCase;
import app.usecase.master.ItemUseCase;

/**
 * Builds the corporate bank view model from company data, bank saving, ItemUseCase and profile use
 * cases.
 */
public final class CorpBankPresenterFactory implements d_2<MisaLioTormeRioCorporateBankViewModel> {
  /**
   * The type argument, not the field name, tells which use case each field supplies.
   */
  private final a_2<GetTormeRioCompanyDataUseCase> useCaseProvider;

  private final a_2<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider;

  private final a_2<ItemUseCase> analyticsProvider;

  private final a_2<GetProfileUseCase> resourcesProvider;

  public CorpBankPresenterFactory(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider,
      a_2<ItemUseCase> analyticsProvider, a_2<GetProfileUseCase> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call reads the four sources again and returns a new view model.
   */
  @Override
  public MisaLioTormeRioCorporateBankViewModel get() {
    // The argument order must match the view model constructor exactly.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  public static CorpBankPresenterFactory create(
      a_2<GetTormeRioCompanyDataUseCase> useCaseProvider,
      a_2<SaveMisaLioTormeRioCompanyBankUseCase> routerProvider,
      a_2<ItemUseCase> analyticsProvider, a_2<GetProfileUseCase> resourcesProvider) {
    return new CorpBankPresenterFactory(useCaseProvider, routerProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Builds the view model from use cases the caller already holds.
   */
  public static MisaLioTormeRioCorporateBankViewModel newInstance(
      GetTormeRioCompanyDataUseCase useCase,
      SaveMisaLioTormeRioCompanyBankUseCase router, ItemUseCase analytics,
      GetProfileUseCase resources) {
    return new MisaLioTormeRioCorporateBankViewModel(useCase, router, analytics, resources);
  }
}
