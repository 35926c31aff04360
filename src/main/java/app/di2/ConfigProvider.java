/*
 * Supplies ConfigService to Dagger. A VillageDao taken from the injected provider is passed
 * through the static provideConfig to RepositoryModule.provideTransactionRepository. Because no
 * result is cached, every get() asks for the DAO and calls the module again.
 */
package app.di2;

import local.ConfigService;
import village.cache.VillageDao;

public final class ConfigProvider implements dagger.internal.Factory<ConfigService> {
  private final RepositoryModule module;

  /**
   * The DAO is resolved lazily, only when get() is called.
   */
  private final javax.inject.Provider<VillageDao> provider;

  public ConfigProvider(RepositoryModule module, javax.inject.Provider<VillageDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConfigService get() {
    return provideConfig(module, provider.get());
  }

  public static ConfigService provideConfig(RepositoryModule instance, VillageDao provider) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as ConfigService.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTransactionRepository(provider));
  }

  public static ConfigProvider create(RepositoryModule module, javax.inject.Provider<VillageDao> provider) {
    return new ConfigProvider(module, provider);
  }
}
