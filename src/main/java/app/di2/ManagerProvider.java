/*
 * Supplies UserIdentityStorage to Dagger. get() resolves a Context and a StringResolver from two
 * providers and passes both, with the stored module, to the static provideManager. That method
 * calls RepositoryModule.provideSecurePreferences. No instance is cached, so every get() resolves
 * both dependencies and calls the module again.
 */
package app.di2;

import android.content.Context;

import app.contract.StringResolver;
import app.storage.UserIdentityStorage;

public final class ManagerProvider implements dagger.internal.Factory<UserIdentityStorage> {
  private final RepositoryModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The field is named configProvider, but it yields a StringResolver, which the module receives
   * as its second argument.
   */
  private final javax.inject.Provider<StringResolver> configProvider;

  public ManagerProvider(RepositoryModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UserIdentityStorage get() {
    // The Context is resolved before the StringResolver. An exception from either provider stops
    // the call before the module runs.
    return provideManager(module, contextProvider.get(), configProvider.get());
  }

  public static UserIdentityStorage provideManager(RepositoryModule instance, Context context,
      StringResolver config) {
    // Argument order matters: context, then resolver, matching the module method; the result
    // passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences(context, config));
  }

  public static ManagerProvider create(RepositoryModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringResolver> configProvider) {
    return new ManagerProvider(module, contextProvider, configProvider);
  }
}
