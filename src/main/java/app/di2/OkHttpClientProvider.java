/*
 * Supplies OkHttpClient to Dagger. get() resolves a UrlSelector, an AccountSettings and a Context
 * from three providers, in that order. It passes them with the stored module to the static
 * provideOkHttpClient, which calls NetworkModule.createOkHttpClient. Nothing is cached, so each
 * get() builds a new client.
 */
package app.di2;

import android.content.Context;

import app.contract.AccountSettings;
import app.config.url.UrlSelector;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The field is named contextProvider, but it yields a UrlSelector, not a Context. The Context
   * comes from ctxProvider.
   */
  private final javax.inject.Provider<UrlSelector> contextProvider;

  /**
   * The field is named sslProvider and yields the AccountSettings passed as the module's second
   * argument.
   */
  private final javax.inject.Provider<AccountSettings> sslProvider;

  private final javax.inject.Provider<Context> ctxProvider;

  public OkHttpClientProvider(NetworkModule module, javax.inject.Provider<UrlSelector> contextProvider,
      javax.inject.Provider<AccountSettings> sslProvider, javax.inject.Provider<Context> ctxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sslProvider = sslProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in field order. If any provider throws, the client is never built.
    return provideOkHttpClient(module, contextProvider.get(), sslProvider.get(), ctxProvider.get());
  }

  public static OkHttpClientProvider create(NetworkModule module,
      javax.inject.Provider<UrlSelector> contextProvider, javax.inject.Provider<AccountSettings> sslProvider,
      javax.inject.Provider<Context> ctxProvider) {
    return new OkHttpClientProvider(module, contextProvider, sslProvider, ctxProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, UrlSelector context,
      AccountSettings ssl, Context ctx) {
    // Order is UrlSelector, AccountSettings, Context, matching createOkHttpClient; the result
    // passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(context, ssl, ctx));
  }
}
