package app.di2;

import android.content.SharedPreferences;

import app.storage.SessionStorage;

/**
 * Supplies SessionStorage from SharedPreferences via the module's provideSharedPreferencesStore
 * method.
 */
public final class SettingsProvider implements Dd.d_2<SessionStorage> {
  private final RepositoryModule module;

  private final Ud.a_2<SharedPreferences> preferencesProvider;

  public SettingsProvider(RepositoryModule module,
      Ud.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionStorage get() {
    // The preferences are read from their provider on each get, so every call builds a new store.
    return provideSettings(module, preferencesProvider.get());
  }

  public static SessionStorage provideSettings(RepositoryModule instance,
      SharedPreferences preferences) {
    // The module's result passes through Dd.h_2.e before being returned as SessionStorage.
    return Dd.h_2.e(instance.provideSharedPreferencesStore(preferences));
  }

  public static SettingsProvider create(RepositoryModule module,
      Ud.a_2<SharedPreferences> preferencesProvider) {
    return new SettingsProvider(module, preferencesProvider);
  }
}
