/*
 * Builds ChooseAreaViewModel instances for injection from five providers: the province, city,
 * district-list and village use cases, plus a SchedulerProvider held under the name
 * configSourceProvider. The constructor stores the providers. Each get call reads every provider
 * and passes the values to newInstance, which calls the five-argument constructor in the same
 * order. create is a static shortcut for the constructor.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea;

import app.location.GetCityUseCase;
import app.location.DistrictListUseCase;
import app.location.GetProvinceUseCase;
import app.location.GetVillageUseCase;

import contract.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseArea_Factory implements Factory<ChooseAreaViewModel> {
  private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  /**
   * Supplies the DistrictListUseCase that fills the view model's third constructor argument.
   */
  private final Provider<DistrictListUseCase> getDistrictUseCaseProvider;

  private final Provider<GetVillageUseCase> getVillageUseCaseProvider;

  /**
   * Supplies the SchedulerProvider that is passed last to the view model as configSource.
   */
  private final Provider<SchedulerProvider> configSourceProvider;

  public ChooseArea_Factory(Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<DistrictListUseCase> getDistrictUseCaseProvider,
      Provider<GetVillageUseCase> getVillageUseCaseProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.getDistrictUseCaseProvider = getDistrictUseCaseProvider;
    this.getVillageUseCaseProvider = getVillageUseCaseProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public ChooseAreaViewModel get() {
    // The arguments must follow the constructor's order: province, city, district, village, then
    // scheduler. Because the five types differ, putting a provider in the wrong slot fails to
    // compile.
    return newInstance(getProvinceUseCaseProvider.get(), getCityUseCaseProvider.get(), getDistrictUseCaseProvider.get(), getVillageUseCaseProvider.get(), configSourceProvider.get());
  }

  public static ChooseArea_Factory create(
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<DistrictListUseCase> getDistrictUseCaseProvider,
      Provider<GetVillageUseCase> getVillageUseCaseProvider,
      Provider<SchedulerProvider> configSourceProvider) {
    return new ChooseArea_Factory(getProvinceUseCaseProvider, getCityUseCaseProvider, getDistrictUseCaseProvider, getVillageUseCaseProvider, configSourceProvider);
  }

  public static ChooseAreaViewModel newInstance(GetProvinceUseCase getProvinceUseCase,
      GetCityUseCase getCityUseCase, DistrictListUseCase getDistrictUseCase,
      GetVillageUseCase getVillageUseCase, SchedulerProvider configSource) {
    return new ChooseAreaViewModel(getProvinceUseCase, getCityUseCase, getDistrictUseCase, getVillageUseCase, configSource);
  }
}
