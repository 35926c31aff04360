package app.di2;

import district.DistrictDao;
import repository.CacheService;

/**
 * Supplies a CacheService from a DistrictDao via the module's provideNotificationRepository
 * method.
 */
public final class CacheProvider implements Dd.d_2<CacheService> {
  private final RepositoryModule module;

  private final Ud.a_2<DistrictDao> provider;

  public CacheProvider(RepositoryModule module, Ud.a_2<DistrictDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CacheService get() {
    // The dao is read from its provider on every get.
    return provideCache(module, provider.get());
  }

  public static CacheService provideCache(RepositoryModule instance, DistrictDao provider) {
    // The module's result passes through Dd.h_2.e before being returned as CacheService.
    return Dd.h_2.e(instance.provideNotificationRepository(provider));
  }

  public static CacheProvider create(RepositoryModule module, Ud.a_2<DistrictDao> provider) {
    return new CacheProvider(module, provider);
  }
}
