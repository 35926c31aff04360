/*
 * Two-state enum, VERIFIED and UNVERIFIED, whose getEntries returns a Kotlin EnumEntries list
 * built once from values().
 */
package com.evvetra.design.v2.component.akseleranpills;

import kotlin.enums.EnumEntriesKt;

public enum VerificationVariant {
    VERIFIED, UNVERIFIED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
