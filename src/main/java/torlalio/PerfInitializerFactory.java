/*
 * A Dagger factory that builds a PerfController from seven providers. The constructor and create
 * only store the providers, so nothing is resolved until get() is called. get() asks each provider
 * for a value, casts it to the type the controller needs, and passes all seven to newInstance in a
 * fixed order. newInstance simply calls the PerfController constructor. The providers are
 * raw-typed, so a provider bound to the wrong type fails only at get() time, with a
 * ClassCastException.
 */
package torlalio;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import callback.Supplier;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfInitializerFactory implements Factory {
  /**
   * Each field matches one constructor parameter, and get() reads them back in the same order that
   * newInstance expects.
   */
  private final Provider firebaseAppProvider;

  private final Provider transportProvider;

  private final Provider installationsProvider;

  private final Provider logTransportProvider;

  private final Provider remoteConfigProvider;

  private final Provider perfConfigProvider;

  private final Provider sessionManagerProvider;

  public PerfInitializerFactory(
      Provider firebaseAppProvider,
      Provider transportProvider,
      Provider installationsProvider,
      Provider logTransportProvider,
      Provider remoteConfigProvider,
      Provider perfConfigProvider,
      Provider sessionManagerProvider) {
    this.firebaseAppProvider = firebaseAppProvider;
    this.transportProvider = transportProvider;
    this.installationsProvider = installationsProvider;
    this.logTransportProvider = logTransportProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.perfConfigProvider = perfConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static PerfInitializerFactory create(
      Provider firebaseAppProvider,
      Provider transportProvider,
      Provider installationsProvider,
      Provider logTransportProvider,
      Provider remoteConfigProvider,
      Provider perfConfigProvider,
      Provider sessionManagerProvider) {
    return new PerfInitializerFactory(
        firebaseAppProvider,
        transportProvider,
        installationsProvider,
        logTransportProvider,
        remoteConfigProvider,
        perfConfigProvider,
        sessionManagerProvider);
  }

  /**
   * Needs no factory instance, so code that already holds the values can build a controller
   * directly. Its parameter order is the PerfController constructor's.
   */
  public static PerfController newInstance(
      FirebaseApp firebaseApp,
      Supplier transportFactoryProvider,
      FirebaseInstallationsApi firebaseInstallations,
      Supplier logTransportFactoryProvider,
      RemoteConfigManager remoteConfigManager,
      com.google.firebase.perf.config.ConfigResolver configResolver,
      SessionManager sessionManager) {
    return new PerfController(
        firebaseApp,
        transportFactoryProvider,
        firebaseInstallations,
        logTransportFactoryProvider,
        remoteConfigManager,
        configResolver,
        sessionManager);
  }

  /**
   * The two transport providers must yield Supplier and perfConfigProvider a ConfigResolver. Each
   * call builds a new PerfController.
   */
  @Override
  public PerfController get() {
    return newInstance(
        (FirebaseApp) firebaseAppProvider.get(),
        (Supplier) transportProvider.get(),
        (FirebaseInstallationsApi) installationsProvider.get(),
        (Supplier) logTransportProvider.get(),
        (RemoteConfigManager) remoteConfigProvider.get(),
        (com.google.firebase.perf.config.ConfigResolver) perfConfigProvider.get(),
        (SessionManager) sessionManagerProvider.get());
  }
}
