/*
 * Stand-in for firebase-perf's SessionManager (Firebase Performance is not served here), with only
 * the members the app calls: the process-wide session, whose gauge collection (memory use samples)
 * starts when asked.
 */
package com.google.firebase.perf.session;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SessionManager {
  private static final SessionManager instance = new SessionManager();

  private ScheduledExecutorService gaugeExecutor;
  private volatile long lastGaugeUptimeMillis;
  private volatile long lastUsedMemoryBytes;

  public static SessionManager getInstance() {
    return instance;
  }

  /** Starts sampling the memory the process uses, once a second, for the session's gauges. */
  public synchronized void initializeGaugeCollection() {
    if (gaugeExecutor != null) {
      return;
    }
    gaugeExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
      Thread t = new Thread(r, "perf-gauges");
      t.setDaemon(true);
      return t;
    });
    gaugeExecutor.scheduleAtFixedRate(() -> {
      Runtime runtime = Runtime.getRuntime();
      lastUsedMemoryBytes = runtime.totalMemory() - runtime.freeMemory();
      lastGaugeUptimeMillis = SystemClock.uptimeMillis();
    }, 0, 1, TimeUnit.SECONDS);
  }
}
