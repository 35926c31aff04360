package torlalio;

import callback.Supplier;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * The app's Performance monitoring object, built by {@link PerfInitializerFactory}: it keeps what it is given and
 * hands the app context to the settings resolver. Without a FirebaseApp it stays inactive.
 */
public class PerfController {
  private final FirebaseApp firebaseApp;
  private final Supplier transportFactoryProvider;
  private final FirebaseInstallationsApi firebaseInstallations;
  private final Supplier logTransportFactoryProvider;
  private final RemoteConfigManager remoteConfigManager;
  private final ConfigResolver configResolver;
  private final SessionManager sessionManager;

  PerfController(
      FirebaseApp firebaseApp,
      Supplier transportFactoryProvider,
      FirebaseInstallationsApi firebaseInstallations,
      Supplier logTransportFactoryProvider,
      RemoteConfigManager remoteConfigManager,
      ConfigResolver configResolver,
      SessionManager sessionManager) {
    this.firebaseApp = firebaseApp;
    this.transportFactoryProvider = transportFactoryProvider;
    this.firebaseInstallations = firebaseInstallations;
    this.logTransportFactoryProvider = logTransportFactoryProvider;
    this.remoteConfigManager = remoteConfigManager;
    this.configResolver = configResolver;
    this.sessionManager = sessionManager;
    if (firebaseApp != null) {
      configResolver.setApplicationContext(firebaseApp.getApplicationContext());
    }
  }
}
