/*
 * Supplies SessionStorage to Dagger. A SharedPreferences from the injected provider is passed
 * through the static provideSettings to RepositoryModule.provideSharedPreferencesStore. No
 * instance is cached, so every get() resolves the preferences and calls the module again.
 */
package app.di2;

import android.content.SharedPreferences;

import app.storage.SessionStorage;

public final class SettingsProvider implements dagger.internal.Factory<SessionStorage> {
  private final RepositoryModule module;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public SettingsProvider(RepositoryModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionStorage get() {
    // The preferences are obtained only now. A provider that throws here prevents the module call.
    return provideSettings(module, preferencesProvider.get());
  }

  public static SessionStorage provideSettings(RepositoryModule instance,
      SharedPreferences preferences) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as SessionStorage.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesStore(preferences));
  }

  public static SettingsProvider create(RepositoryModule module,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SettingsProvider(module, preferencesProvider);
  }
}
