/*
 * Stand-in for com.google.firebase:firebase-config (Firebase Remote Config), which is not served here.
 * Same package and class names as the library, with only the members the app calls. There is no
 * Remote Config server to reach: values come from the defaults the app sets, fetch() completes with
 * nothing new, and activate() completes reporting that nothing new was activated, so callers that
 * wait for them go on with the defaults.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  public static final long DEFAULT_VALUE_FOR_LONG = 0L;
  public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static FirebaseRemoteConfig instance;

  private final Map<String, String> defaults = new HashMap<>();
  /** Kept for their registration; with no server there are no real-time updates to pass on. */
  private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Defaults from an XML resource of {@code <defaultsMap><entry><key/><value/></entry></defaultsMap>}. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    Map<String, String> values = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      int event = parser.getEventType();
      while (event != XmlPullParser.END_DOCUMENT) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null && value != null) {
              values.put(key, value);
            }
            key = null;
            value = null;
          }
          tag = null;
        } else if (event == XmlPullParser.TEXT && tag != null) {
          if ("key".equals(tag)) {
            key = parser.getText();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        }
        event = parser.next();
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(values);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    synchronized (this) {
      defaults.clear();
      for (Map.Entry<String, Object> e : values.entrySet()) {
        Object v = e.getValue();
        defaults.put(e.getKey(), v instanceof byte[] ? new String((byte[]) v) : String.valueOf(v));
      }
    }
    return Tasks.forResult(null);
  }

  /** No server to reach: the fetch completes and leaves the fetched set as it was. */
  public Task<Void> fetch() {
    return Tasks.forResult(null);
  }

  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return fetch();
  }

  /** Makes fetched values active; as nothing is ever fetched, it completes with false (nothing new). */
  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  public Task<Boolean> fetchAndActivate() {
    fetch();
    return activate();
  }

  public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
    listeners.add(listener);
    return () -> listeners.remove(listener);
  }

  private synchronized String raw(String key) {
    return defaults.get(key);
  }

  /** Every key that has a value, with that value; here the defaults the app set. */
  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> e : defaults.entrySet()) {
      String v = e.getValue();
      all.put(e.getKey(), () -> v);
    }
    return all;
  }

  public String getString(String key) {
    String v = raw(key);
    return v != null ? v : DEFAULT_VALUE_FOR_STRING;
  }

  public boolean getBoolean(String key) {
    String v = raw(key);
    if (v == null) {
      return DEFAULT_VALUE_FOR_BOOLEAN;
    }
    switch (v.toLowerCase(java.util.Locale.ROOT)) {
      case "1": case "true": case "t": case "yes": case "y": case "on":
        return true;
      default:
        return false;
    }
  }

  public long getLong(String key) {
    String v = raw(key);
    if (v == null) {
      return DEFAULT_VALUE_FOR_LONG;
    }
    try {
      return Long.parseLong(v.trim());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_LONG;
    }
  }

  public double getDouble(String key) {
    String v = raw(key);
    if (v == null) {
      return DEFAULT_VALUE_FOR_DOUBLE;
    }
    try {
      return Double.parseDouble(v.trim());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_DOUBLE;
    }
  }
}
