/*
 * Key-value storage contract with string and long getters that fall back to a default, matching
 * setters, removal by key, and getAll for every stored entry.
 */
package app.preferences;

import java.util.Map;

/**
 * An interface for preference-type storage.
 */
public interface PreferenceStorage {

  Map<String, ?> getAll();

  String getString(String key, String defaultValue);

  void putString(String key, String value);

  void remove(String key);

  void clearKey(String key);

  long getLong(String key, long defaultValue);

  void putLong(String key, long value);
}
