/*
 * Creates CoreMasterBusinessApiService through ApiServiceFactory.createCoreMasterBusinessApi.
 * MasterBusinessApiServiceFactory beside it calls createMasterBusinessApi for a different type, so
 * choose by the type the consumer asks for.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.master.business.CoreMasterBusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreMasterBusinessApiServiceFactory implements
    Factory<CoreMasterBusinessApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreMasterBusinessApiServiceFactory(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CoreMasterBusinessApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreMasterBusinessApiServiceFactory(module, retrofitProvider);
  }

  public static CoreMasterBusinessApiService provideCoreMasterBusinessApiService(
      ApiServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createCoreMasterBusinessApi(retrofit));
  }

  @Override
  public CoreMasterBusinessApiService get() {
    // Pulls a fresh Retrofit from the provider for each get() and forwards to the static method,
    // which rejects a null service with NullPointerException.
    return provideCoreMasterBusinessApiService(module, retrofitProvider.get());
  }
}
