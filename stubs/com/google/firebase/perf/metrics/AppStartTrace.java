/*
 * Stand-in for firebase-perf's AppStartTrace (Firebase Performance is not served here), with only the
 * members the app calls: times the app start from the process start to the first activity's
 * onCreate, onStart and onResume, and marks a start that began in the background.
 */
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks {
  private static AppStartTrace instance;

  private Context appContext;
  private boolean isRegisteredForLifecycleCallbacks;
  private boolean isStartedFromBackground;
  private boolean done;
  private long onCreateTime = -1;
  private long onStartTime = -1;
  private long onResumeTime = -1;

  /** Run first on the main thread after start: no activity yet means the app started in the background. */
  public static class StartFromBackgroundRunnable implements Runnable {
    private final AppStartTrace trace;

    public StartFromBackgroundRunnable(AppStartTrace trace) {
      this.trace = trace;
    }

    @Override
    public void run() {
      if (trace.onCreateTime < 0) {
        trace.isStartedFromBackground = true;
      }
    }
  }

  public static synchronized AppStartTrace getInstance() {
    if (instance == null) {
      instance = new AppStartTrace();
    }
    return instance;
  }

  public synchronized void registerActivityLifecycleCallbacks(Context context) {
    if (isRegisteredForLifecycleCallbacks) {
      return;
    }
    Context ctx = context.getApplicationContext();
    if (ctx instanceof Application) {
      ((Application) ctx).registerActivityLifecycleCallbacks(this);
      isRegisteredForLifecycleCallbacks = true;
      appContext = ctx;
    }
  }

  public synchronized void unregisterActivityLifecycleCallbacks() {
    if (isRegisteredForLifecycleCallbacks) {
      ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
      isRegisteredForLifecycleCallbacks = false;
    }
  }

  @Override
  public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (!isStartedFromBackground && onCreateTime < 0) {
      onCreateTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public synchronized void onActivityStarted(Activity activity) {
    if (!isStartedFromBackground && onStartTime < 0) {
      onStartTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public synchronized void onActivityResumed(Activity activity) {
    if (isStartedFromBackground || done) {
      return;
    }
    onResumeTime = SystemClock.elapsedRealtime();
    done = true;
    Log.d("FirebasePerformance", "App start: " + (onResumeTime - Process.getStartElapsedRealtime())
        + " ms to first onResume (" + activity.getClass().getSimpleName() + ")");
    unregisterActivityLifecycleCallbacks();
  }

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
