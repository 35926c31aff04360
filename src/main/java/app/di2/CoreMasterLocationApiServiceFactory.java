/*
 * Provides CoreMasterLocationApiService by handing a Retrofit to
 * ApiServiceFactory.createCoreMasterLocationApi; static create simply calls the constructor, and
 * get() chains the provider lookup into the static provide method.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.master.location.CoreMasterLocationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreMasterLocationApiServiceFactory implements
    Factory<CoreMasterLocationApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreMasterLocationApiServiceFactory(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CoreMasterLocationApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreMasterLocationApiServiceFactory(module, retrofitProvider);
  }

  public static CoreMasterLocationApiService provideCoreMasterLocationApiService(
      ApiServiceFactory module, Retrofit retrofit) {
    // Callable without a factory instance; a null from the module becomes NullPointerException
    // here, so the caller never sees a null service.
    return Preconditions.checkNotNull(module.createCoreMasterLocationApi(retrofit));
  }

  @Override
  public CoreMasterLocationApiService get() {
    return provideCoreMasterLocationApiService(module, retrofitProvider.get());
  }
}
