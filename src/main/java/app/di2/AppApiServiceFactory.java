/*
 * Turns a Retrofit client into an AppApiService by calling ApiServiceFactory.createAppApi, with
 * the module and a Retrofit provider fixed at construction; create is a static alias for the
 * constructor.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.app.AppApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppApiServiceFactory implements Factory<AppApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public AppApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new AppApiServiceFactory(module, retrofitProvider);
  }

  public static AppApiService provideAppApiService(ApiServiceFactory module, Retrofit retrofit) {
    // Static so it can run with a Retrofit already in hand; a null from createAppApi raises
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNull(module.createAppApi(retrofit));
  }

  @Override
  public AppApiService get() {
    return provideAppApiService(module, retrofitProvider.get());
  }
}
