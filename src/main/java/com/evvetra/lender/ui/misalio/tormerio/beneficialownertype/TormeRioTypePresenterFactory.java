package com.evvetra.lender.ui.misalio.tormerio.beneficialownertype;

import Dd.d_2;

import Ud.a_2;

import auth.GetProfileUseCase;
import app.kyc.SaveMisaLioBoTypeUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import lenderindividual.GetMisaLioLenderIndividualDataUseCase;

/**
 * Builds TormeRioTypeViewModel from four use cases, each read from its own a_2 source.
 */
public final class TormeRioTypePresenterFactory implements d_2<TormeRioTypeViewModel> {
  /**
   * Despite the field names, each field holds the source for the use case in its type argument.
   */
  private final a_2<SaveMisaLioBoTypeUseCase> useCaseProvider;

  private final a_2<GetProfileUseCase> routerProvider;

  private final a_2<GetMisaLioLenderCompanyDataUseCase> analyticsProvider;

  private final a_2<GetMisaLioLenderIndividualDataUseCase> configProvider;

  public TormeRioTypePresenterFactory(a_2<SaveMisaLioBoTypeUseCase> useCaseProvider,
      a_2<GetProfileUseCase> routerProvider,
      a_2<GetMisaLioLenderCompanyDataUseCase> analyticsProvider,
      a_2<GetMisaLioLenderIndividualDataUseCase> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Reads every source again and constructs a fresh view model on each call, so no instance is
   * shared between calls.
   */
  @Override
  public TormeRioTypeViewModel get() {
    // The argument order must match the view model constructor; swapping two would fail to compile
    // only if their types differ.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static TormeRioTypePresenterFactory create(
      a_2<SaveMisaLioBoTypeUseCase> useCaseProvider,
      a_2<GetProfileUseCase> routerProvider,
      a_2<GetMisaLioLenderCompanyDataUseCase> analyticsProvider,
      a_2<GetMisaLioLenderIndividualDataUseCase> configProvider) {
    return new TormeRioTypePresenterFactory(useCaseProvider, routerProvider, analyticsProvider, configProvider);
  }

  /**
   * Builds the view model directly from ready use cases, without going through the a_2 sources.
   */
  public static TormeRioTypeViewModel newInstance(
      SaveMisaLioBoTypeUseCase useCase, GetProfileUseCase router,
      GetMisaLioLenderCompanyDataUseCase analytics,
      GetMisaLioLenderIndividualDataUseCase config) {
    return new TormeRioTypeViewModel(useCase, router, analytics, config);
  }
}
