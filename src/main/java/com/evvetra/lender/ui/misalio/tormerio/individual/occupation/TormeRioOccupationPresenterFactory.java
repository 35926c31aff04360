/*
 * Supplies KycTormeRioOccupationViewModel objects through Dagger's Factory interface. It stores
 * four providers: the individual data read, the individual occupation save, the position and
 * business field check, and the profile read. Each get() resolves all four and passes them
 * positionally to newInstance, which calls the view model constructor in that order.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.occupation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.occupation.CheckPositionAndBusinessFieldUseCase;

import app.auth.GetProfileUseCase;

import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase;
import kyc.tormerio2.SaveTormeRioIndividualOccupationUseCase;

public final class TormeRioOccupationPresenterFactory implements Factory<KycTormeRioOccupationViewModel> {
  /**
   * Trace these slots by generic type: serviceProvider carries
   * GetMisaLioTormeRioIndividualDataUseCase, repositoryProvider
   * SaveTormeRioIndividualOccupationUseCase, analyticsProvider
   * CheckPositionAndBusinessFieldUseCase and configProvider GetProfileUseCase.
   */
  private final Provider<GetMisaLioTormeRioIndividualDataUseCase> serviceProvider;

  private final Provider<SaveTormeRioIndividualOccupationUseCase> repositoryProvider;

  private final Provider<CheckPositionAndBusinessFieldUseCase> analyticsProvider;

  private final Provider<GetProfileUseCase> configProvider;

  public TormeRioOccupationPresenterFactory(
      Provider<GetMisaLioTormeRioIndividualDataUseCase> serviceProvider,
      Provider<SaveTormeRioIndividualOccupationUseCase> repositoryProvider,
      Provider<CheckPositionAndBusinessFieldUseCase> analyticsProvider,
      Provider<GetProfileUseCase> configProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  public static TormeRioOccupationPresenterFactory create(
      Provider<GetMisaLioTormeRioIndividualDataUseCase> serviceProvider,
      Provider<SaveTormeRioIndividualOccupationUseCase> repositoryProvider,
      Provider<CheckPositionAndBusinessFieldUseCase> analyticsProvider,
      Provider<GetProfileUseCase> configProvider) {
    return new TormeRioOccupationPresenterFactory(serviceProvider, repositoryProvider, analyticsProvider, configProvider);
  }

  public static KycTormeRioOccupationViewModel newInstance(
      GetMisaLioTormeRioIndividualDataUseCase service,
      SaveTormeRioIndividualOccupationUseCase repository,
      CheckPositionAndBusinessFieldUseCase analytics, GetProfileUseCase config) {
    return new KycTormeRioOccupationViewModel(service, repository, analytics, config);
  }

  @Override
  public KycTormeRioOccupationViewModel get() {
    // Providers are read in declaration order on each call and no view model is kept, so each call
    // returns a new one. The four parameter types are distinct, so a swapped argument is caught at
    // compile time unless one type is assignable to another.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
