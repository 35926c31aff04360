/*
 * Builds the CasUserApiService through ApiServiceFactory.createCasUserApi, a different module
 * method from the createCoreUserApi and createUserApi calls made by the sibling user factories in
 * this package.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.user.CasUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CasUserApiServiceFactory implements Factory<CasUserApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CasUserApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CasUserApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CasUserApiServiceFactory(module, retrofitProvider);
  }

  public static CasUserApiService provideCasUserApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException at this point, so a missing
    // service fails at lookup time.
    return Preconditions.checkNotNull(module.createCasUserApi(retrofit));
  }

  @Override
  public CasUserApiService get() {
    return provideCasUserApiService(module, retrofitProvider.get());
  }
}
