/*
 * get() resolves a DistrictDao from the stored provider and hands it, with the stored
 * RepositoryModule, to the static provideRepository. The DistrictDao used here comes from
 * app.province. No ProvinceLocalRepository is cached, so every get() asks for the DAO and calls
 * the module method again.
 */
package app.di2;

import app.province.DistrictDao;
import local.ProvinceLocalRepository;

/**
 * Supplies ProvinceLocalRepository from a DistrictDao via the module's provideWalletRepository
 * method.
 */
public final class RepositoryProvider implements dagger.internal.Factory<ProvinceLocalRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<DistrictDao> provider;

  public RepositoryProvider(RepositoryModule module, javax.inject.Provider<DistrictDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProvinceLocalRepository get() {
    // The DAO is fetched here on each call. The factory never keeps it.
    return provideRepository(module, provider.get());
  }

  public static ProvinceLocalRepository provideRepository(RepositoryModule instance,
      DistrictDao provider) {
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned as
    // ProvinceLocalRepository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideWalletRepository(provider));
  }

  public static RepositoryProvider create(RepositoryModule module,
      javax.inject.Provider<DistrictDao> provider) {
    return new RepositoryProvider(module, provider);
  }
}
