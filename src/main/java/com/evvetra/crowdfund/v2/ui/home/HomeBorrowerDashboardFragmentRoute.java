/*
 * Enum holding a single SUBMISSION route constant, with getEntries returning the constants as a
 * Kotlin EnumEntries list.
 */
package com.evvetra.crowdfund.v2.ui.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeBorrowerDashboardFragmentRoute {
    SUBMISSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
