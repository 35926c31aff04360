package app.di2;

import contract.ConfigSource;
import app.config.url.UrlSelector;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from createBackupRetrofit; the inputs are the same as the API and auth
 * providers, and only the module method differs.
 */
public final class UploadRetrofitProvider implements Dd.d_2<Retrofit> {
  private final NetworkModule module;

  private final Ud.a_2<OkHttpClient> okHttpClientProvider;

  private final Ud.a_2<Gson> gsonProvider;

  private final Ud.a_2<ConfigSource> configSourceProvider;

  private final Ud.a_2<UrlSelector> urlSelectorProvider;

  public UploadRetrofitProvider(NetworkModule module, Ud.a_2<OkHttpClient> okHttpClientProvider,
      Ud.a_2<Gson> gsonProvider, Ud.a_2<ConfigSource> configSourceProvider,
      Ud.a_2<UrlSelector> urlSelectorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.configSourceProvider = configSourceProvider;
    this.urlSelectorProvider = urlSelectorProvider;
  }

  @Override
  public Retrofit get() {
    // Each get pulls all four inputs fresh from their providers, so the module builds a new
    // Retrofit every time.
    return provideUploadRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), configSourceProvider.get(), urlSelectorProvider.get());
  }

  public static UploadRetrofitProvider create(NetworkModule module,
      Ud.a_2<OkHttpClient> okHttpClientProvider, Ud.a_2<Gson> gsonProvider,
      Ud.a_2<ConfigSource> configSourceProvider, Ud.a_2<UrlSelector> urlSelectorProvider) {
    return new UploadRetrofitProvider(module, okHttpClientProvider, gsonProvider, configSourceProvider, urlSelectorProvider);
  }

  public static Retrofit provideUploadRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson, ConfigSource configSource, UrlSelector urlSelector) {
    // The argument order must match createBackupRetrofit; the result passes through Dd.h_2.e.
    return Dd.h_2.e(instance.createBackupRetrofit(okHttpClient, gson, configSource, urlSelector));
  }
}
