/*
 * Supplies CampaignRepository to Dagger. A BiometricUserDao from the injected provider is routed
 * through the static provideEngine to RepositoryModule.provideCampaignRepository. Each get()
 * resolves the DAO and calls the module again, with no result kept between calls.
 */
package app.di2;

import app.biometric.BiometricUserDao;
import local.CampaignRepository;

public final class EngineProvider implements dagger.internal.Factory<CampaignRepository> {
  private final RepositoryModule module;

  /**
   * Despite its name, this field is a provider. The DAO itself is obtained by calling its get()
   * inside get().
   */
  private final javax.inject.Provider<BiometricUserDao> dao;

  public EngineProvider(RepositoryModule module, javax.inject.Provider<BiometricUserDao> dao) {
    this.module = module;
    this.dao = dao;
  }

  @Override
  public CampaignRepository get() {
    return provideEngine(module, dao.get());
  }

  public static CampaignRepository provideEngine(RepositoryModule instance,
      BiometricUserDao dao) {
    // Calls the module's campaign repository method, then passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCampaignRepository(dao));
  }

  public static EngineProvider create(RepositoryModule module,
      javax.inject.Provider<BiometricUserDao> dao) {
    return new EngineProvider(module, dao);
  }
}
