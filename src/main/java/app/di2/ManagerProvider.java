package app.di2;

import android.content.Context;

import app.contract.StringResolver;
import app.storage.UserIdentityStorage;

/**
 * Supplies UserIdentityStorage from a context and a StringResolver via the module's
 * provideSecurePreferences method.
 */
public final class ManagerProvider implements Dd.d_2<UserIdentityStorage> {
  private final RepositoryModule module;

  private final Ud.a_2<Context> contextProvider;

  private final Ud.a_2<StringResolver> configProvider;

  public ManagerProvider(RepositoryModule module, Ud.a_2<Context> contextProvider,
      Ud.a_2<StringResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UserIdentityStorage get() {
    // Both inputs are read from their providers on every get, context first, then the resolver.
    return provideManager(module, contextProvider.get(), configProvider.get());
  }

  public static UserIdentityStorage provideManager(RepositoryModule instance, Context context,
      StringResolver config) {
    // Argument order matters: context, then resolver, matching the module method; the result
    // passes through Dd.h_2.e.
    return Dd.h_2.e(instance.provideSecurePreferences(context, config));
  }

  public static ManagerProvider create(RepositoryModule module, Ud.a_2<Context> contextProvider,
      Ud.a_2<StringResolver> configProvider) {
    return new ManagerProvider(module, contextProvider, configProvider);
  }
}
