package app.di2;

import android.content.Context;

import app.storage.DateStorage;

/**
 * Supplies DateStorage from a context via the module's provideSettingsStore method.
 */
public final class LocalStoreProvider implements Dd.d_2<DateStorage> {
  private final RepositoryModule module;

  private final Ud.a_2<Context> contextProvider;

  public LocalStoreProvider(RepositoryModule module, Ud.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateStorage get() {
    // The context is read from its provider on each get; nothing is cached here.
    return provideLocalStore(module, contextProvider.get());
  }

  public static DateStorage provideLocalStore(RepositoryModule instance, Context context) {
    // The module's result passes through Dd.h_2.e before being returned as DateStorage.
    return Dd.h_2.e(instance.provideSettingsStore(context));
  }

  public static LocalStoreProvider create(RepositoryModule module,
      Ud.a_2<Context> contextProvider) {
    return new LocalStoreProvider(module, contextProvider);
  }
}
