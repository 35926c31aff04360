/*
 * Supplies to Dagger the Retrofit built by NetworkModule.createApiRetrofit. get() resolves four
 * dependencies from their providers in a fixed order: OkHttpClient, Gson, SchedulerProvider, then
 * UrlSelector. It passes them with the stored module to the static provideApiRetrofit. No Retrofit
 * is cached, so every get() builds a new one and calls get() on each dependency provider again.
 */
package app.di2;

import contract.SchedulerProvider;
import app.config.url.UrlSelector;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiRetrofitProvider implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * The field is named configSourceProvider, but it yields a SchedulerProvider, which reaches the
   * module as the third argument.
   */
  private final javax.inject.Provider<SchedulerProvider> configSourceProvider;

  private final javax.inject.Provider<UrlSelector> urlSelectorProvider;

  public ApiRetrofitProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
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
    // Each provider's get() runs here from left to right before the module is called. If any of
    // them throws, no Retrofit is built.
    return provideApiRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), configSourceProvider.get(), urlSelectorProvider.get());
  }

  public static ApiRetrofitProvider create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SchedulerProvider> configSourceProvider, javax.inject.Provider<UrlSelector> urlSelectorProvider) {
    return new ApiRetrofitProvider(module, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider);
  }

  public static Retrofit provideApiRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, SchedulerProvider configSource, UrlSelector urlSelector) {
    // The argument order must match createApiRetrofit; the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createApiRetrofit(okHttpClient, gson, configSource, urlSelector));
  }
}
