package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import api.RemoteConfigApi;

import app.api.services.MasterLocationApi;

import app.cache.CacheService;

import local.CityLocalRepository;

import local.ClientService;

import local.ConfigService;

import local.ProvinceLocalRepository;

import javax.inject.Provider;

import app.storage.DateStorage;

import contract.SchedulerProvider;

/**
 * Builds a new MasterLocationRepository on each get() from nine providers, each read once per
 * call.
 */
public final class MasterLocationRepositoryFactory implements Factory<MasterLocationRepository> {
  private final Provider<MasterLocationApi> provider1;

  private final Provider<ClientService> provider2;

  private final Provider<ProvinceLocalRepository> provider3;

  private final Provider<CityLocalRepository> provider4;

  private final Provider<CacheService> provider5;

  private final Provider<ConfigService> provider6;

  private final Provider<SchedulerProvider> provider7;

  private final Provider<RemoteConfigApi> provider8;

  private final Provider<DateStorage> provider9;

  public MasterLocationRepositoryFactory(Provider<MasterLocationApi> provider1,
      Provider<ClientService> provider2, Provider<ProvinceLocalRepository> provider3,
      Provider<CityLocalRepository> provider4, Provider<CacheService> provider5,
      Provider<ConfigService> provider6, Provider<SchedulerProvider> provider7,
      Provider<RemoteConfigApi> provider8, Provider<DateStorage> provider9) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
  }

  @Override
  public MasterLocationRepository get() {
    // All nine providers are read in field order, which must line up with newInstance's
    // parameters; several storage types sit side by side, so keep the order in step when adding or
    // removing one.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get());
  }

  /**
   * Static entry point taking the nine providers in the same order as the constructor.
   */
  public static MasterLocationRepositoryFactory create(Provider<MasterLocationApi> provider1, Provider<ClientService> provider2, Provider<ProvinceLocalRepository> provider3, Provider<CityLocalRepository> provider4, Provider<CacheService> provider5, Provider<ConfigService> provider6, Provider<SchedulerProvider> provider7, Provider<RemoteConfigApi> provider8, Provider<DateStorage> provider9) {
    return new MasterLocationRepositoryFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Several parameter names do not follow their types: CacheService arrives as localDistrict,
   * ConfigService as localVillage, SchedulerProvider as schedulers and DateStorage as expiredMaster.
   * Arguments are passed through to the MasterLocationRepository constructor in exactly this
   * order.
   */
  public static MasterLocationRepository newInstance(MasterLocationApi api,
      ClientService localService, ProvinceLocalRepository localProvince,
      CityLocalRepository localCity, CacheService localDistrict, ConfigService localVillage,
      SchedulerProvider schedulers, RemoteConfigApi remoteConfig,
      DateStorage expiredMaster) {
    return new MasterLocationRepository(api, localService, localProvince, localCity, localDistrict, localVillage, schedulers, new RemoteConfigRepository(remoteConfig), expiredMaster);
  }
}
