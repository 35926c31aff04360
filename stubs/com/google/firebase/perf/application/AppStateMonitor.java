/*
 * Stand-in for firebase-perf's AppStateMonitor (Firebase Performance is not served here), with only
 * the members the app calls: follows the activities to tell foreground from background and tells the
 * cold-start listeners when the first activity comes to the foreground.
 */
package com.google.firebase.perf.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
  private static AppStateMonitor instance;

  /** Told once, when the app first comes to the foreground. */
  public interface AppColdStartCallback {
    void onAppColdStart();
  }

  private final List<AppColdStartCallback> coldStartCallbacks = new ArrayList<>();
  private boolean registered;
  private boolean isColdStart = true;
  private int startedActivities;

  public static synchronized AppStateMonitor getInstance() {
    if (instance == null) {
      instance = new AppStateMonitor();
    }
    return instance;
  }

  public synchronized void registerActivityLifecycleCallbacks(Context context) {
    if (registered) {
      return;
    }
    Context appContext = context.getApplicationContext();
    if (appContext instanceof Application) {
      ((Application) appContext).registerActivityLifecycleCallbacks(this);
      registered = true;
    }
  }

  public void registerForAppColdStart(AppColdStartCallback callback) {
    synchronized (coldStartCallbacks) {
      coldStartCallbacks.add(callback);
    }
  }

  public boolean isForeground() {
    return startedActivities > 0;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedActivities++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (isColdStart) {
      isColdStart = false;
      synchronized (coldStartCallbacks) {
        for (AppColdStartCallback callback : coldStartCallbacks) {
          callback.onAppColdStart();
        }
      }
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedActivities--;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
