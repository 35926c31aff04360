package app.di2;

import repository.ConfigService;
import village.cache.VillageDao;

/**
 * Supplies ConfigService from a VillageDao via the module's provideTransactionRepository method.
 */
public final class ConfigProvider implements Dd.d_2<ConfigService> {
  private final RepositoryModule module;

  private final Ud.a_2<VillageDao> provider;

  public ConfigProvider(RepositoryModule module, Ud.a_2<VillageDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ConfigService get() {
    // The dao is read from its provider on every get.
    return provideConfig(module, provider.get());
  }

  public static ConfigService provideConfig(RepositoryModule instance, VillageDao provider) {
    // The module's result passes through Dd.h_2.e before being returned as ConfigService.
    return Dd.h_2.e(instance.provideTransactionRepository(provider));
  }

  public static ConfigProvider create(RepositoryModule module, Ud.a_2<VillageDao> provider) {
    return new ConfigProvider(module, provider);
  }
}
