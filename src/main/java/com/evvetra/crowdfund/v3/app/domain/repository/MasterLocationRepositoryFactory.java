/*
 * Assembles a MasterLocationRepository from nine injected dependencies for a Dagger graph. The
 * constructor only stores providers; get() resolves all nine each time it runs and passes them to
 * the static newInstance. newInstance builds the repository and, on the way, wraps the
 * RemoteConfigApi in a freshly made RemoteConfigRepository. The factory therefore needs a
 * RemoteConfigApi binding rather than a RemoteConfigRepository one, and direct callers of
 * newInstance must supply values in the parameter order.
 */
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

public final class MasterLocationRepositoryFactory implements Factory<MasterLocationRepository> {
  /**
   * Field order mirrors both the constructor parameters and the newInstance parameters; get()
   * relies on that order, since position is the only link between a field and the argument it
   * fills.
   */
  private final Provider<MasterLocationApi> masterLocationApiProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<ProvinceLocalRepository> provinceLocalRepositoryProvider;

  private final Provider<CityLocalRepository> cityLocalRepositoryProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<DateStorage> dateStorageProvider;

  public MasterLocationRepositoryFactory(Provider<MasterLocationApi> masterLocationApiProvider,
      Provider<ClientService> clientServiceProvider, Provider<ProvinceLocalRepository> provinceLocalRepositoryProvider,
      Provider<CityLocalRepository> cityLocalRepositoryProvider, Provider<CacheService> cacheServiceProvider,
      Provider<ConfigService> configServiceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<DateStorage> dateStorageProvider) {
    this.masterLocationApiProvider = masterLocationApiProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.provinceLocalRepositoryProvider = provinceLocalRepositoryProvider;
    this.cityLocalRepositoryProvider = cityLocalRepositoryProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.dateStorageProvider = dateStorageProvider;
  }

  @Override
  public MasterLocationRepository get() {
    // All nine providers are read on every call, left to right; if one throws, the later ones are
    // not read and no repository is built.
    return newInstance(masterLocationApiProvider.get(), clientServiceProvider.get(), provinceLocalRepositoryProvider.get(), cityLocalRepositoryProvider.get(), cacheServiceProvider.get(), configServiceProvider.get(), schedulerProvider.get(), remoteConfigApiProvider.get(), dateStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call and shares
   * nothing between factories.
   */
  public static MasterLocationRepositoryFactory create(Provider<MasterLocationApi> masterLocationApiProvider, Provider<ClientService> clientServiceProvider, Provider<ProvinceLocalRepository> provinceLocalRepositoryProvider, Provider<CityLocalRepository> cityLocalRepositoryProvider, Provider<CacheService> cacheServiceProvider, Provider<ConfigService> configServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<DateStorage> dateStorageProvider) {
    return new MasterLocationRepositoryFactory(masterLocationApiProvider, clientServiceProvider, provinceLocalRepositoryProvider, cityLocalRepositoryProvider, cacheServiceProvider, configServiceProvider, schedulerProvider, remoteConfigApiProvider, dateStorageProvider);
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
    // A new RemoteConfigRepository is built on every newInstance call, so each
    // MasterLocationRepository gets its own wrapper around the RemoteConfigApi it received. That
    // wrapper is separate from any RemoteConfigRepository that SingleDependencyRepositoryFactory
    // produces.
    return new MasterLocationRepository(api, localService, localProvince, localCity, localDistrict, localVillage, schedulers, new RemoteConfigRepository(remoteConfig), expiredMaster);
  }
}
