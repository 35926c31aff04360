/*
 * Supplies CoreAutomaticNotifApiService by calling ApiServiceFactory.createAutomaticNotifApi with
 * a Retrofit from the stored provider; module and provider are set once in the constructor and,
 * being final, never reassigned.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoreAutomaticNotifApiServiceFactory implements Factory<CoreAutomaticNotifApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreAutomaticNotifApiServiceFactory(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CoreAutomaticNotifApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreAutomaticNotifApiServiceFactory(module, retrofitProvider);
  }

  public static CoreAutomaticNotifApiService provideCoreAutomaticNotifApiService(
      ApiServiceFactory module, Retrofit retrofit) {
    // The module method name drops the Core prefix that the returned type carries; a null from it
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.createAutomaticNotifApi(retrofit));
  }

  @Override
  public CoreAutomaticNotifApiService get() {
    return provideCoreAutomaticNotifApiService(module, retrofitProvider.get());
  }
}
