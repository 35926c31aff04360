/*
 * Constructor and static create store the module and Retrofit provider; the static
 * provideMisaLioApiService can also be called directly with an existing Retrofit.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.misalio.MisaLioApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds MisaLioApiService via createMisaLioApi with Retrofit from the provider.
 */
public final class MisaLioApiServiceFactory implements Factory<MisaLioApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public MisaLioApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MisaLioApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new MisaLioApiServiceFactory(module, retrofitProvider);
  }

  public static MisaLioApiService provideMisaLioApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    // Null from createMisaLioApi throws NullPointerException, so no caller receives a null
    // service.
    return Preconditions.checkNotNull(module.createMisaLioApi(retrofit));
  }

  @Override
  public MisaLioApiService get() {
    // Neither the Retrofit nor the service is cached; both are requested again on each get().
    return provideMisaLioApiService(module, retrofitProvider.get());
  }
}
