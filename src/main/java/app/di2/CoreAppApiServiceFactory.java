/*
 * Creates the CoreAppApiService from a Retrofit by way of ApiServiceFactory.createCoreAppApi; it
 * is separate from AppApiServiceFactory, which calls createAppApi and yields AppApiService.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.app.CoreAppApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreAppApiServiceFactory implements Factory<CoreAppApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreAppApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CoreAppApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreAppApiServiceFactory(module, retrofitProvider);
  }

  public static CoreAppApiService provideCoreAppApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.createCoreAppApi(retrofit));
  }

  @Override
  public CoreAppApiService get() {
    // Resolves the Retrofit on every call and delegates to the static method, so the null check in
    // provideCoreAppApiService covers both entry points.
    return provideCoreAppApiService(module, retrofitProvider.get());
  }
}
