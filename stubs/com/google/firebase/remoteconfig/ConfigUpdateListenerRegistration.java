/* Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (library not served here). */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
  void remove();
}
