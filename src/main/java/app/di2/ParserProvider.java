/*
 * Supplies CityLocalRepository to Dagger. A CountryDao from the injected provider is passed
 * through the static provideParser to RepositoryModule.provideInvestmentRepository. Each get()
 * resolves the DAO and calls the module again.
 */
package app.di2;

import app.city.CountryDao;
import local.CityLocalRepository;

public final class ParserProvider implements dagger.internal.Factory<CityLocalRepository> {
  private final RepositoryModule module;

  private final javax.inject.Provider<CountryDao> dao;

  public ParserProvider(RepositoryModule module, javax.inject.Provider<CountryDao> dao) {
    this.module = module;
    this.dao = dao;
  }

  @Override
  public CityLocalRepository get() {
    return provideParser(module, dao.get());
  }

  public static CityLocalRepository provideParser(RepositoryModule instance, CountryDao dao) {
    // A null from the module makes this throw instead of returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInvestmentRepository(dao));
  }

  public static ParserProvider create(RepositoryModule module, javax.inject.Provider<CountryDao> dao) {
    return new ParserProvider(module, dao);
  }
}
