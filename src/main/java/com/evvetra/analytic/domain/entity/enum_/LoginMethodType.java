/*
 * Names the four login methods: email, Google, Facebook and biometric. getEntries returns them in
 * declaration order.
 */
package com.evvetra.analytic.domain.entity.enum_;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoginMethodType {
  EMAIL,
  GOOGLE,
  FACEBOOK,
  BIOMETRIC;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
