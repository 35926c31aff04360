/*
 * Builds CoreUserApiService via ApiServiceFactory.createCoreUserApi with a Retrofit from the
 * provider; the module and provider are set once through the constructor or the static create.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.user.CoreUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreUserApiServiceFactory implements Factory<CoreUserApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreUserApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CoreUserApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreUserApiServiceFactory(module, retrofitProvider);
  }

  public static CoreUserApiService provideCoreUserApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    // Distinct from createCasUserApi and createUserApi; a null return here is turned into
    // NullPointerException.
    return Preconditions.checkNotNull(module.createCoreUserApi(retrofit));
  }

  @Override
  public CoreUserApiService get() {
    // Each get() resolves the Retrofit anew; the service is not cached in this class.
    return provideCoreUserApiService(module, retrofitProvider.get());
  }
}
