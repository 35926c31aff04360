/*
 * Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigValue (library not served
 * here; see FirebaseRemoteConfig). Only the member the app calls.
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
  String asString();
}
