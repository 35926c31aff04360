/*
 * Lets dependency injection obtain a TormeRioRepositoryImpl, with get delegating to the static
 * provide method.
 */
package app.tormerio.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.api.tormerio.CasTormeRioApiService;

/**
 * Factory that builds TormeRioRepositoryImpl around the service supplied by the injected
 * provider.
 */
public final class TormeRioServiceFactory implements Factory<TormeRioRepositoryImpl> {
  /**
   * Queried on every get, so each call wraps whatever service the provider returns at that moment.
   */
  private final Provider<CasTormeRioApiService> serviceProvider;

  public TormeRioServiceFactory(Provider<CasTormeRioApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TormeRioRepositoryImpl get() {
    return provideTormeRioService(serviceProvider.get());
  }

  public static TormeRioServiceFactory create(
      Provider<CasTormeRioApiService> serviceProvider) {
    return new TormeRioServiceFactory(serviceProvider);
  }

  /**
   * Static, so a caller already holding a service can build the repository without a factory or
   * provider.
   */
  public static TormeRioRepositoryImpl provideTormeRioService(
      CasTormeRioApiService service) {
    return new TormeRioRepositoryImpl(service);
  }
}
