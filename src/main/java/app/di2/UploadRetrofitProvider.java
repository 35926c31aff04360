/*
 * Supplies to Dagger the Retrofit built by NetworkModule.createBackupRetrofit. get() resolves
 * OkHttpClient, Gson, SchedulerProvider and UrlSelector from their providers in that order. It
 * passes them with the stored module to the static provideUploadRetrofit. No instance is kept, so
 * each get() builds a new Retrofit and asks every dependency provider again.
 */
package app.di2;

import contract.SchedulerProvider;
import app.config.url.UrlSelector;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UploadRetrofitProvider implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * The field is named configSourceProvider, but it yields the SchedulerProvider that becomes the
   * module's third argument.
   */
  private final javax.inject.Provider<SchedulerProvider> configSourceProvider;

  private final javax.inject.Provider<UrlSelector> urlSelectorProvider;

  public UploadRetrofitProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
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
    // All four providers are read here from left to right. An exception from any of them aborts
    // the call before createBackupRetrofit runs.
    return provideUploadRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), configSourceProvider.get(), urlSelectorProvider.get());
  }

  public static UploadRetrofitProvider create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SchedulerProvider> configSourceProvider, javax.inject.Provider<UrlSelector> urlSelectorProvider) {
    return new UploadRetrofitProvider(module, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider);
  }

  /**
   * Public and static, so a caller with resolved dependencies can build the Retrofit without a
   * factory instance.
   */
  public static Retrofit provideUploadRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, SchedulerProvider configSource, UrlSelector urlSelector) {
    // The argument order must match createBackupRetrofit; the result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createBackupRetrofit(okHttpClient, gson, configSource, urlSelector));
  }
}
