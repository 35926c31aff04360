/* Stand-in for Firebase Remote Config's ConfigUpdate (library not served here): the keys an activation changed. */
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

public abstract class ConfigUpdate {
  public abstract Set<String> getUpdatedKeys();

  public static ConfigUpdate create(Set<String> updatedKeys) {
    final Set<String> keys = Collections.unmodifiableSet(updatedKeys);
    return new ConfigUpdate() {
      @Override
      public Set<String> getUpdatedKeys() {
        return keys;
      }
    };
  }
}
