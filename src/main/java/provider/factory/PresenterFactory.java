/*
 * Dagger factory that builds a GetGoogleClientIdUseCase from a UrlSelector and a
 * FirebaseRemoteConfig: create wraps the two providers, and each get() call pulls fresh values
 * from both and passes them to newInstance, so every call yields a new use case with no caching.
 */
package provider.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.config.url.UrlSelector;

public final class PresenterFactory implements Factory {
  private final Provider firstProvider;
  private final Provider secondProvider;

  public PresenterFactory(Provider firstProvider, Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PresenterFactory create(Provider firstProvider, Provider secondProvider) {
    return new PresenterFactory(firstProvider, secondProvider);
  }

  /**
   * Also callable directly with ready objects, bypassing the providers.
   */
  public static GetGoogleClientIdUseCase newInstance(UrlSelector urlSelector, com.google.firebase.remoteconfig.FirebaseRemoteConfig
      remoteConfig) {
    return new GetGoogleClientIdUseCase(urlSelector, remoteConfig);
  }

  @Override
  public GetGoogleClientIdUseCase get() {
    // The casts assume the first provider yields a UrlSelector and the second a com.google.firebase.remoteconfig.FirebaseRemoteConfig; a mismatch
    // fails here with ClassCastException.
    return newInstance((UrlSelector) this.firstProvider.get(), (com.google.firebase.remoteconfig.FirebaseRemoteConfig)
        this.secondProvider.get());
  }
}
