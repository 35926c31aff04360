/*
 * Supplies a Retrofit to Dagger by delegating to NetworkModule.createAlternateRetrofit. get() asks
 * each of the four dependency providers for a value, OkHttpClient first and UrlSelector last. It
 * hands these, with the stored module, to the static provideAuthRetrofit. Nothing is kept between
 * calls, so every get() returns a freshly built instance from the module.
 */
package app.di2;

import contract.SchedulerProvider;
import app.config.url.UrlSelector;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthRetrofitProvider implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<SchedulerProvider> configSourceProvider;

  private final javax.inject.Provider<UrlSelector> urlSelectorProvider;

  /**
   * All four providers are stored unresolved, and none is asked for a value until get() runs.
   */
  public AuthRetrofitProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SchedulerProvider> configSourceProvider,
      javax.inject.Provider<UrlSelector> urlSelectorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.configSourceProvider = configSourceProvider;
    this.urlSelectorProvider = urlSelectorProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched left to right. An exception from any provider stops the build
    // before createAlternateRetrofit is reached.
    return provideAuthRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), configSourceProvider.get(), urlSelectorProvider.get());
  }

  public static AuthRetrofitProvider create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SchedulerProvider> configSourceProvider, javax.inject.Provider<UrlSelector> urlSelectorProvider) {
    return new AuthRetrofitProvider(module, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider);
  }

  /**
   * Public and static, so a component can pass already resolved values without going through the
   * stored providers.
   */
  public static Retrofit provideAuthRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, SchedulerProvider configSource, UrlSelector urlSelector) {
    // The argument order must match createAlternateRetrofit; the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createAlternateRetrofit(okHttpClient, gson, configSource, urlSelector));
  }
}
