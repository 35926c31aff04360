/*
 * Dagger factory that builds a UserApiImpl from four providers: the core, user and CAS API
 * services, plus account settings. get() asks every provider for a value and passes the four
 * values, in that fixed order, to newInstance. newInstance calls the UserApiImpl constructor
 * directly, so it can also be used without providers. create() only wraps the providers and
 * resolves none of them.
 */
package com.evvetra.crowdfund.v3.app.api.user;

import dagger.internal.Factory;

import app.contract.AccountSettings;
import javax.inject.Provider;

public final class UserApiImplFactory implements Factory<UserApiImpl> {
  private final Provider<CoreUserApiService> coreServiceProvider;

  private final Provider<UserApiService> userServiceProvider;

  private final Provider<CasUserApiService> casServiceProvider;

  private final Provider<AccountSettings> dependencyProvider;

  public UserApiImplFactory(Provider<CoreUserApiService> coreServiceProvider,
      Provider<UserApiService> userServiceProvider,
      Provider<CasUserApiService> casServiceProvider,
      Provider<AccountSettings> dependencyProvider) {
    this.coreServiceProvider = coreServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.casServiceProvider = casServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserApiImpl get() {
    // Each call builds a new UserApiImpl. Whether the services inside it are shared across calls
    // depends on how the providers are scoped.
    return newInstance(coreServiceProvider.get(), userServiceProvider.get(), casServiceProvider.get(), dependencyProvider.get());
  }

  public static UserApiImplFactory create(Provider<CoreUserApiService> coreServiceProvider,
      Provider<UserApiService> userServiceProvider,
      Provider<CasUserApiService> casServiceProvider,
      Provider<AccountSettings> dependencyProvider) {
    return new UserApiImplFactory(coreServiceProvider, userServiceProvider, casServiceProvider, dependencyProvider);
  }

  public static UserApiImpl newInstance(CoreUserApiService coreService, UserApiService userService,
      CasUserApiService casService, AccountSettings dependency) {
    return new UserApiImpl(coreService, userService, casService, dependency);
  }
}
