/*
 * Supplies CasOccupationApiService by passing a Retrofit into
 * ApiServiceFactory.createOccupationApi; the factory only stores the module and the Retrofit
 * provider, so all building happens when get() or the static provide method runs.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.occupation.CasOccupationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CasOccupationApiServiceFactory implements Factory<CasOccupationApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CasOccupationApiServiceFactory(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CasOccupationApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CasOccupationApiServiceFactory(module, retrofitProvider);
  }

  public static CasOccupationApiService provideCasOccupationApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createOccupationApi(retrofit));
  }

  @Override
  public CasOccupationApiService get() {
    // No caching here: each get() pulls a Retrofit from the provider and asks the module again, so
    // whether callers share one service depends on the module and provider.
    return provideCasOccupationApiService(module, retrofitProvider.get());
  }
}
