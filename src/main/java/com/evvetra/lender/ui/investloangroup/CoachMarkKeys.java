/*
 * Lists three coach mark keys in declaration order. getEntries returns a read-only EnumEntries
 * list built once from values().
 */
package com.evvetra.lender.ui.investloangroup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoachMarkKeys {
    Content1,
    Content2,
    Content3;

    private static final EnumEntries<CoachMarkKeys> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CoachMarkKeys> getEntries() {
        return $ENTRIES;
    }
}
