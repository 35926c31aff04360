/*
 * Names the two ways a referral can be shared, LINK or CODE, and getEntries returns them in
 * declaration order.
 */
package com.evvetra.analytic.domain.entity;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReferralSharingType {
  LINK,
  CODE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
