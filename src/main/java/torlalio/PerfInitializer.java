/*
 * Starts performance monitoring wiring when constructed. It gives the config resolver the app
 * context and registers activity lifecycle tracking and a cold-start listener. If a start-up time
 * is given, it also starts app-start tracing on the supplied executor. Finally it starts gauge
 * collection for the session. All the work is done in the constructor, and the instance keeps no
 * fields.
 */
package torlalio;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {
  public PerfInitializer(
      FirebaseApp firebaseApp,
      StartupTime miniActivityManager,
      Executor marsExecutor) {
    Context appContext = firebaseApp.getApplicationContext();
    com.google.firebase.perf.config.ConfigResolver mConfigResolver = com.google.firebase.perf.config.ConfigResolver.getInstance();
    mConfigResolver.setApplicationContext(appContext);

    com.google.firebase.perf.application.AppStateMonitor appStateMonitor = com.google.firebase.perf.application.AppStateMonitor.getInstance();
    appStateMonitor.registerActivityLifecycleCallbacks(appContext);
    appStateMonitor.registerForAppColdStart(new PerfFrameListener());
    if (miniActivityManager != null) {
      // App start tracing is set up only when the start-up component is given
      AppStartTrace appStartTrace = AppStartTrace.getInstance();
      appStartTrace.registerActivityLifecycleCallbacks(appContext);
      // The background-start runnable runs on marsExecutor, not on the calling thread. The
      // executor must be non-null whenever miniActivityManager is non-null.
      marsExecutor.execute(new AppStartTrace.StartFromBackgroundRunnable(appStartTrace));
    }
    // Gauge collection is started whether or not app-start tracing was set up.
    SessionManager.getInstance().initializeGaugeCollection();
  }
}
