package com.evvetra.design.v2.component.akseleranpills;

import kotlin.enums.EnumEntriesKt;

/**
 * Two states only.
 */
public enum VerificationVariant {
    VERIFIED, UNVERIFIED;

    private static final Yd.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static Yd.a_2 getEntries() {
        return $ENTRIES;
    }
}
