/*
 * Turns a Retrofit into a DeactiveApiService by calling ApiServiceFactory.createDeactiveApi; the
 * stored provider is only read when get() runs, not at construction.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.deactiveaccount.DeactiveApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DeactiveApiServiceFactory implements Factory<DeactiveApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public DeactiveApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DeactiveApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new DeactiveApiServiceFactory(module, retrofitProvider);
  }

  public static DeactiveApiService provideDeactiveApiService(ApiServiceFactory module,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here, so a caller receives either
    // a non-null service or an exception.
    return Preconditions.checkNotNull(module.createDeactiveApi(retrofit));
  }

  @Override
  public DeactiveApiService get() {
    return provideDeactiveApiService(module, retrofitProvider.get());
  }
}
