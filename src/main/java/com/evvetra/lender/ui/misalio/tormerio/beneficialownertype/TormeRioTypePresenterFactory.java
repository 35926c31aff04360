/*
 * Holds four Provider sources and turns them into a TormeRioTypeViewModel on demand. The
 * constructor and create only store the providers, so no use case is fetched until get runs. get
 * then calls each provider once and hands the four results to newInstance, which calls the view
 * model constructor with the same argument order. Each get call builds a new view model.
 */
package com.evvetra.lender.ui.misalio.tormerio.beneficialownertype;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.GetProfileUseCase;
import app.kyc.SaveMisaLioBoTypeUseCase;
import app.factory5.GetMisaLioLenderCompanyDataUseCase;
import app.di5.GetMisaLioLenderIndividualDataUseCase;

/**
 * Builds TormeRioTypeViewModel from four use cases, each read from its own Provider source.
 */
public final class TormeRioTypePresenterFactory implements Factory<TormeRioTypeViewModel> {
  /**
   * The slot order in get and newInstance is set by type, not by field name: the save use case
   * comes first, then profile, then company data, then individual data. Keep the constructor,
   * create, get and newInstance in this same order.
   */
  private final Provider<SaveMisaLioBoTypeUseCase> useCaseProvider;

  private final Provider<GetProfileUseCase> routerProvider;

  private final Provider<GetMisaLioLenderCompanyDataUseCase> analyticsProvider;

  private final Provider<GetMisaLioLenderIndividualDataUseCase> configProvider;

  public TormeRioTypePresenterFactory(Provider<SaveMisaLioBoTypeUseCase> useCaseProvider,
      Provider<GetProfileUseCase> routerProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> analyticsProvider,
      Provider<GetMisaLioLenderIndividualDataUseCase> configProvider) {
    // There is no null check here, so a null provider only fails, with a NullPointerException,
    // when get calls it.
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TormeRioTypeViewModel get() {
    // Providers are read left to right, one call each. Whether each returns a shared or a fresh
    // use case depends on how that Provider was bound.
    return newInstance(useCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  public static TormeRioTypePresenterFactory create(
      Provider<SaveMisaLioBoTypeUseCase> useCaseProvider,
      Provider<GetProfileUseCase> routerProvider,
      Provider<GetMisaLioLenderCompanyDataUseCase> analyticsProvider,
      Provider<GetMisaLioLenderIndividualDataUseCase> configProvider) {
    // Returns a new factory on each call and does nothing beyond the constructor.
    return new TormeRioTypePresenterFactory(useCaseProvider, routerProvider, analyticsProvider, configProvider);
  }

  /**
   * Builds the view model directly from ready use cases, without going through the Provider sources.
   */
  public static TormeRioTypeViewModel newInstance(
      SaveMisaLioBoTypeUseCase useCase, GetProfileUseCase router,
      GetMisaLioLenderCompanyDataUseCase analytics,
      GetMisaLioLenderIndividualDataUseCase config) {
    // Passes its arguments straight through in the same order, so a caller that already holds the
    // use cases gets the same view model that get would build.
    return new TormeRioTypeViewModel(useCase, router, analytics, config);
  }
}
