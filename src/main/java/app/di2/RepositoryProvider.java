package app.di2;

import province.ProvinceDao;
import repository.ProvinceLocalRepository;

/**
 * Supplies ProvinceLocalRepository from a ProvinceDao via the module's provideWalletRepository
 * method.
 */
public final class RepositoryProvider implements Dd.d_2<ProvinceLocalRepository> {
  private final RepositoryModule module;

  private final Ud.a_2<ProvinceDao> provider;

  public RepositoryProvider(RepositoryModule module, Ud.a_2<ProvinceDao> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProvinceLocalRepository get() {
    // The dao is read from its provider on every get.
    return provideRepository(module, provider.get());
  }

  public static ProvinceLocalRepository provideRepository(RepositoryModule instance,
      ProvinceDao provider) {
    // The module's result passes through Dd.h_2.e before being returned as
    // ProvinceLocalRepository.
    return Dd.h_2.e(instance.provideWalletRepository(provider));
  }

  public static RepositoryProvider create(RepositoryModule module,
      Ud.a_2<ProvinceDao> provider) {
    return new RepositoryProvider(module, provider);
  }
}
