/*
 * Enumerates three registration types in declaration order, EMAIL, GOOGLE and FACEBOOK, and caches
 * them once as the list that getEntries returns.
 */
package com.evvetra.crowdfund.v3.app.ui.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegisterType {
  EMAIL,

  GOOGLE,

  FACEBOOK;

  private static final EnumEntries<RegisterType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<RegisterType> getEntries() {
    return $ENTRIES;
  }
}
