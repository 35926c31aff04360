/*
 * Dagger factory that wraps a DeactiveApiService, resolved from its provider on each get(), in a
 * new DeactiveAccountRepository. No repository is cached here.
 */
package app.factory.deactiveaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.deactiveaccount.DeactiveAccountRepository;
import com.evvetra.crowdfund.v3.app.api.deactiveaccount.DeactiveApiService;

public final class DeactiveAccountApiFactory implements Factory<DeactiveAccountRepository> {
  private final Provider<DeactiveApiService> conveniencePoolProvider;

  public DeactiveAccountApiFactory(Provider<DeactiveApiService> conveniencePoolProvider) {
    this.conveniencePoolProvider = conveniencePoolProvider;
  }

  public static DeactiveAccountApiFactory create(
      Provider<DeactiveApiService> conveniencePoolProvider) {
    return new DeactiveAccountApiFactory(conveniencePoolProvider);
  }

  /**
   * Static builder for callers that already have the service. It constructs a new repository on
   * every call.
   */
  public static DeactiveAccountRepository provideDeactiveAccountApi(
      DeactiveApiService conveniencePool) {
    return new DeactiveAccountRepository(conveniencePool);
  }

  @Override
  public DeactiveAccountRepository get() {
    // Resolves the service provider each time. Any exception from it propagates, and no repository
    // is returned.
    return provideDeactiveAccountApi(conveniencePoolProvider.get());
  }
}
