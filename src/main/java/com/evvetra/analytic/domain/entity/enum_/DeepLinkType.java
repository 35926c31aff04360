/*
 * Names the deep link kinds, with REFERRAL_CODE as the only one, returned through getEntries.
 */
package com.evvetra.analytic.domain.entity.enum_;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeepLinkType {
  REFERRAL_CODE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
