/*
 * Stand-in for firebase-perf's RemoteConfigManager (Firebase Performance is not served here):
 * the process-wide holder of Performance's remote settings, of which the app only takes the instance.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {
  private static final RemoteConfigManager instance = new RemoteConfigManager();

  public static RemoteConfigManager getInstance() {
    return instance;
  }
}
