/*
 * Supplies MisaLioRepositoryImpl instances to a Dagger graph, using a Provider of
 * MisaLioApiService as the only input.
 */
package app.misalio;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService;

import dagger.internal.Factory;

/**
 * Builds a new MisaLioRepositoryImpl on every get(), taking the API service from
 * repositoryProvider each time.
 */
public final class MisaLioFactory implements Factory<MisaLioRepositoryImpl> {

  private final Provider<MisaLioApiService> repositoryProvider;

  public MisaLioFactory(Provider<MisaLioApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MisaLioFactory create(Provider<MisaLioApiService> repositoryProvider) {
    return new MisaLioFactory(repositoryProvider);
  }

  @Override
  public MisaLioRepositoryImpl get() {
    return provideMisaLio(repositoryProvider.get());
  }

  /**
   * Used by get(), and also lets a caller that already holds a service build the repository
   * without a Provider.
   */
  public static MisaLioRepositoryImpl provideMisaLio(MisaLioApiService repository) {
    return new MisaLioRepositoryImpl(repository);
  }

}
