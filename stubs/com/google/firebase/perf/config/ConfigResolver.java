/*
 * Stand-in for com.google.firebase:firebase-perf (Firebase Performance Monitoring), which is not served
 * here. Same package and class name as the library, with only the members the app calls: the
 * process-wide resolver of Performance settings, which needs the application context before use.
 */
package com.google.firebase.perf.config;

import android.content.Context;

public class ConfigResolver {
  private static ConfigResolver instance;

  private Context appContext;

  public static synchronized ConfigResolver getInstance() {
    if (instance == null) {
      instance = new ConfigResolver();
    }
    return instance;
  }

  public void setApplicationContext(Context context) {
    appContext = context.getApplicationContext();
  }

  public Context getApplicationContext() {
    return appContext;
  }
}
