package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import api.RemoteConfigApi;

import api.MasterLocationApi;

import local.CacheService;

import local.CityLocalRepository;

import local.ClientService;

import local.ConfigService;

import local.ProvinceLocalRepository;

import Ud.a_2;

import app.storage.DateStorage;

import contract.ConfigSource;

/**
 * Builds a new MasterLocationRepository on each get() from nine providers, each read once per
 * call.
 */
public final class MasterLocationRepositoryFactory implements d_2<MasterLocationRepository> {
  private final a_2<MasterLocationApi> provider1;

  private final a_2<ClientService> provider2;

  private final a_2<ProvinceLocalRepository> provider3;

  private final a_2<CityLocalRepository> provider4;

  private final a_2<CacheService> provider5;

  private final a_2<ConfigService> provider6;

  private final a_2<ConfigSource> provider7;

  private final a_2<RemoteConfigApi> provider8;

  private final a_2<DateStorage> provider9;

  public MasterLocationRepositoryFactory(a_2<MasterLocationApi> provider1,
      a_2<ClientService> provider2, a_2<ProvinceLocalRepository> provider3,
      a_2<CityLocalRepository> provider4, a_2<CacheService> provider5,
      a_2<ConfigService> provider6, a_2<ConfigSource> provider7,
      a_2<RemoteConfigApi> provider8, a_2<DateStorage> provider9) {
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
  public static MasterLocationRepositoryFactory create(a_2<MasterLocationApi> provider1, a_2<ClientService> provider2, a_2<ProvinceLocalRepository> provider3, a_2<CityLocalRepository> provider4, a_2<CacheService> provider5, a_2<ConfigService> provider6, a_2<ConfigSource> provider7, a_2<RemoteConfigApi> provider8, a_2<DateStorage> provider9) {
    return new MasterLocationRepositoryFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Several parameter names do not follow their types: CacheService arrives as localDistrict,
   * ConfigService as localVillage, ConfigSource as schedulers and DateStorage as expiredMaster.
   * Arguments are passed through to the MasterLocationRepository constructor in exactly this
   * order.
   */
  public static MasterLocationRepository newInstance(MasterLocationApi api,
      ClientService localService, ProvinceLocalRepository localProvince,
      CityLocalRepository localCity, CacheService localDistrict, ConfigService localVillage,
      ConfigSource schedulers, RemoteConfigApi remoteConfig,
      DateStorage expiredMaster) {
    return new MasterLocationRepository(api, localService, localProvince, localCity, localDistrict, localVillage, schedulers, remoteConfig, expiredMaster);
  }
}
