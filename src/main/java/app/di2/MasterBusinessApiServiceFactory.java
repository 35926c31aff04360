/*
 * Produces MasterBusinessApiService through ApiServiceFactory.createMasterBusinessApi and a
 * Retrofit from the provider; it is not the Core variant, which calls createCoreMasterBusinessApi
 * for CoreMasterBusinessApiService.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MasterBusinessApiServiceFactory implements Factory<MasterBusinessApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public MasterBusinessApiServiceFactory(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MasterBusinessApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new MasterBusinessApiServiceFactory(module, retrofitProvider);
  }

  public static MasterBusinessApiService provideMasterBusinessApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    // Usable with a Retrofit the caller already holds; null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.createMasterBusinessApi(retrofit));
  }

  @Override
  public MasterBusinessApiService get() {
    // The provider lookup happens per call, so if the provider returns a new Retrofit each time,
    // the module receives a new one on each get() as well.
    return provideMasterBusinessApiService(module, retrofitProvider.get());
  }
}
