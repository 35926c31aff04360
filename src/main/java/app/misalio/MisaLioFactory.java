package app.misalio;

import Ud.a_2;

import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService;

import Dd.d_2;

/**
 * Builds a new MisaLioRepositoryImpl on every get(), taking the API service from
 * repositoryProvider each time.
 */
public final class MisaLioFactory implements d_2<MisaLioRepositoryImpl> {

  private final a_2<MisaLioApiService> repositoryProvider;

  public MisaLioFactory(a_2<MisaLioApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MisaLioFactory create(a_2<MisaLioApiService> repositoryProvider) {
    return new MisaLioFactory(repositoryProvider);
  }

  @Override
  public MisaLioRepositoryImpl get() {
    return provideMisaLio(repositoryProvider.get());
  }

  /**
   * Static form of get() for callers that already hold the service.
   */
  public static MisaLioRepositoryImpl provideMisaLio(MisaLioApiService repository) {
    return new MisaLioRepositoryImpl(repository);
  }

}
