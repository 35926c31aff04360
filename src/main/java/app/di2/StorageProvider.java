package app.di2;

import android.content.Context;

import app.storage.CoachMarkStorage;

/**
 * Supplies CoachMarkStorage built from a context; the module method it calls is
 * provideAnalyticsStore.
 */
public final class StorageProvider implements Dd.d_2<CoachMarkStorage> {
  private final RepositoryModule module;

  private final Ud.a_2<Context> contextProvider;

  public StorageProvider(RepositoryModule module, Ud.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachMarkStorage get() {
    // The context is read from its provider on each get, so each call builds anew.
    return provideStorage(module, contextProvider.get());
  }

  public static CoachMarkStorage provideStorage(RepositoryModule instance, Context context) {
    // The module's result passes through Dd.h_2.e before being returned.
    return Dd.h_2.e(instance.provideAnalyticsStore(context));
  }

  public static StorageProvider create(RepositoryModule module,
      Ud.a_2<Context> contextProvider) {
    return new StorageProvider(module, contextProvider);
  }
}
