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
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserIdentityStorage> userIdentityStorageProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  public UserRepositoryFactory(
      Provider<AccountApi> accountApiProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<DispatcherProvider> dispatcherProviderProvider, 
      Provider<UserIdentityStorage> userIdentityStorageProvider, 
      Provider<AccountSettings> accountSettingsProvider, 
      Provider<ProfileStorage> profileStorageProvider, 
      Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.accountApiProvider = accountApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userIdentityStorageProvider = userIdentityStorageProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read in field order, and that order must match the parameter
    // order of newInstance; swapping two providers of different types fails to compile, but the
    // order is the only link between field and argument.
    return newInstance(accountApiProvider.get(), schedulerProvider.get(), dispatcherProviderProvider.get(), userIdentityStorageProvider.get(), accountSettingsProvider.get(), profileStorageProvider.get(), remoteConfigSourceProvider.get());
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor.
   */
  public static UserRepositoryFactory create(Provider<AccountApi> accountApiProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserIdentityStorage> userIdentityStorageProvider, Provider<AccountSettings> accountSettingsProvider, Provider<ProfileStorage> profileStorageProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new UserRepositoryFactory(accountApiProvider, schedulerProvider, dispatcherProviderProvider, userIdentityStorageProvider, accountSettingsProvider, profileStorageProvider, remoteConfigSourceProvider);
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
