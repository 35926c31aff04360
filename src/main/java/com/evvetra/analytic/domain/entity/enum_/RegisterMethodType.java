/*
 * Names the three register methods: email, Google and Facebook, with no biometric option.
 * getEntries returns them in declaration order.
 */
package com.evvetra.analytic.domain.entity.enum_;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RegisterMethodType {
  EMAIL,
  GOOGLE,
  FACEBOOK;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
