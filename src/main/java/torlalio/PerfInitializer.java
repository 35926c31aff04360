package torlalio;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.o_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

/**
 * Set-up order: the config resolver and the app state monitor get the app context before app start
 * tracing is set up.
 */
public class PerfInitializer {
  public PerfInitializer(
      FirebaseApp firebaseApp,
      o_2 miniActivityManager,
      Executor marsExecutor) {
    Context appContext = firebaseApp.getApplicationContext();
    com.google.firebase.perf.config.a_2 mConfigResolver = com.google.firebase.perf.config.a_2.g();
    mConfigResolver.O(appContext);

    com.google.firebase.perf.application.a_2 appStateMonitor = com.google.firebase.perf.application.a_2.b();
    appStateMonitor.i(appContext);
    appStateMonitor.j(new PerfFrameListener());
    if (miniActivityManager != null) {
      // App start tracing is set up only when the start-up component is given
      AppStartTrace appStartTrace = AppStartTrace.l();
      appStartTrace.w(appContext);
      // App start work is handed to marsExecutor instead of running on the constructing thread.
      marsExecutor.execute(new AppStartTrace.c_2(appStartTrace));
    }
    // Gauge collection starts whether or not app start tracing was set up.
    SessionManager.getInstance().initializeGaugeCollection();
  }
}
