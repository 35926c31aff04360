package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import app.config.RemoteConfigSource;

import app.api.services.AccountApi;

import app.coroutines.DispatcherProvider;

import app.contract.AccountSettings;

import javax.inject.Provider;

import app.storage.ProfileStorage;

import app.storage.UserIdentityStorage;

import contract.SchedulerProvider;

/**
 * Builds a new UserRepository on each get(), pulling a fresh value from each of the seven
 * providers.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<AccountApi> provider1;

  private final Provider<SchedulerProvider> provider2;

  private final Provider<DispatcherProvider> provider3;

  private final Provider<UserIdentityStorage> provider4;

  private final Provider<AccountSettings> provider5;

  private final Provider<ProfileStorage> provider6;

  private final Provider<RemoteConfigSource> provider7;

  public UserRepositoryFactory(
      Provider<AccountApi> provider1, 
      Provider<SchedulerProvider> provider2, 
      Provider<DispatcherProvider> provider3, 
      Provider<UserIdentityStorage> provider4, 
      Provider<AccountSettings> provider5, 
      Provider<ProfileStorage> provider6, 
      Provider<RemoteConfigSource> provider7) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
  }

  @Override
  public UserRepository get() {
    // Providers are read in field order one to seven, and that order must match the parameter
    // order of newInstance; swapping two providers of different types fails to compile, but the
    // order is the only link between field and argument.
    return newInstance(provider1.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor.
   */
  public static UserRepositoryFactory create(Provider<AccountApi> provider1, Provider<SchedulerProvider> provider2, Provider<DispatcherProvider> provider3, Provider<UserIdentityStorage> provider4, Provider<AccountSettings> provider5, Provider<ProfileStorage> provider6, Provider<RemoteConfigSource> provider7) {
    return new UserRepositoryFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7);
  }

  /**
   * Argument order here is passed straight through to the UserRepository constructor; the
   * SchedulerProvider arrives under the name schedulers and the RemoteConfigSource under
   * firebaseRemoteConfig, so the parameter names do not follow the types.
   */
  public static UserRepository newInstance(AccountApi api, SchedulerProvider schedulers,
      DispatcherProvider dispatcherProvider, UserIdentityStorage userIdentityStorage,
      AccountSettings accountSettingsPreferenceRepository,
      ProfileStorage profilePreferenceRepository,
      RemoteConfigSource firebaseRemoteConfig) {
    return new UserRepository(api, schedulers, dispatcherProvider, userIdentityStorage, accountSettingsPreferenceRepository, profilePreferenceRepository, firebaseRemoteConfig);
  }
}
