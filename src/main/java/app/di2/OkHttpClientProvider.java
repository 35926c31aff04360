package app.di2;

import android.content.Context;

import app.contract.AccountSettings;
import app.config.url.UrlSelector;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient; despite the field names, contextProvider yields a UrlSelector and
 * sslProvider yields AccountSettings.
 */
public final class OkHttpClientProvider implements Dd.d_2<OkHttpClient> {
  private final NetworkModule module;

  private final Ud.a_2<UrlSelector> contextProvider;

  private final Ud.a_2<AccountSettings> sslProvider;

  private final Ud.a_2<Context> ctxProvider;

  public OkHttpClientProvider(NetworkModule module, Ud.a_2<UrlSelector> contextProvider,
      Ud.a_2<AccountSettings> sslProvider, Ud.a_2<Context> ctxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sslProvider = sslProvider;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three inputs are read from their providers on every get, in argument order.
    return provideOkHttpClient(module, contextProvider.get(), sslProvider.get(), ctxProvider.get());
  }

  public static OkHttpClientProvider create(NetworkModule module,
      Ud.a_2<UrlSelector> contextProvider, Ud.a_2<AccountSettings> sslProvider,
      Ud.a_2<Context> ctxProvider) {
    return new OkHttpClientProvider(module, contextProvider, sslProvider, ctxProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, UrlSelector context,
      AccountSettings ssl, Context ctx) {
    // Order is UrlSelector, AccountSettings, Context, matching createOkHttpClient; the result
    // passes through Dd.h_2.e.
    return Dd.h_2.e(instance.createOkHttpClient(context, ssl, ctx));
  }
}
