/*
 * Supplies ProfileStorage to Dagger. get() resolves a Context and a StringResolver from two
 * providers and passes them, with the stored module, to the static provideSession. That method
 * calls RepositoryModule.provideSecureStorage. Because nothing is cached, each get() resolves both
 * dependencies again and obtains a new result from the module.
 */
package app.di2;

import android.content.Context;

import app.contract.StringResolver;
import app.storage.ProfileStorage;

public final class SessionProvider implements dagger.internal.Factory<ProfileStorage> {
  private final RepositoryModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The field is named configProvider, but it yields the StringResolver passed to the module as
   * its second argument.
   */
  private final javax.inject.Provider<StringResolver> configProvider;

  public SessionProvider(RepositoryModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProfileStorage get() {
    // The Context is resolved first and the StringResolver second. A failure in either provider
    // stops the call before the module is reached.
    return provideSession(module, contextProvider.get(), configProvider.get());
  }

  public static ProfileStorage provideSession(RepositoryModule instance, Context context,
      StringResolver config) {
    // Argument order matters: context, then resolver, matching the module method; the result
    // passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSecureStorage(context, config));
  }

  public static SessionProvider create(RepositoryModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringResolver> configProvider) {
    return new SessionProvider(module, contextProvider, configProvider);
  }
}
