/*
 * Creates UserApiService via ApiServiceFactory.createUserApi from a provider-supplied Retrofit; it
 * sits next to CasUserApiServiceFactory and CoreUserApiServiceFactory, which call their own create
 * methods for other user service types.
 */
package app.di2;

import com.evvetra.crowdfund.v3.app.api.user.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserApiServiceFactory implements Factory<UserApiService> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiServiceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiServiceFactory create(ApiServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new UserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUserApiService(ApiServiceFactory module, Retrofit retrofit) {
    // Static form for callers with a Retrofit in hand; null throws NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNull(module.createUserApi(retrofit));
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(module, retrofitProvider.get());
  }
}
