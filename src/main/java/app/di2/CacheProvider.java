/*
 * Supplies CacheService to Dagger. The DistrictDao from the injected provider is passed through
 * the static provideCache to RepositoryModule.provideNotificationRepository. Each get() resolves
 * the DAO again and calls the module again, with no caching.
 */
package app.di2;

import app.data.district.DistrictDao;
import app.cache.CacheService;

public final class CacheProvider implements dagger.internal.Factory<CacheService> {
  private final RepositoryModule module;

  private final javax.inject.Provider<DistrictDao> provider;

  public CacheProvider(RepositoryModule module, javax.inject.Provider<DistrictDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheService get() {
    // If the module returns null, this call throws from the precondition check instead of
    // returning a null CacheService.
    return provideCache(module, provider.get());
  }

  public static CacheService provideCache(RepositoryModule instance, DistrictDao provider) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as CacheService.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(provider));
  }

  public static CacheProvider create(RepositoryModule module, javax.inject.Provider<DistrictDao> provider) {
    return new CacheProvider(module, provider);
  }
}
