/*
 * Holds three display strings for each TKB bucket: displayName, a spaced displayName2 and a
 * matching TWP label, each read by its getter. getEntries lists TKB_TOTAL first, then 90, 60, 30
 * and 0.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TKB {
    TKB_TOTAL("TKB TOTAL", "TKB TOTAL", "TWP TOTAL"),
    TKB90("TKB90", "TKB 90", "TWP 90"),
    TKB60("TKB60", "TKB 60", "TWP 60"),
    TKB30("TKB30", "TKB 30", "TWP 30"),
    TKB0("TKB0", "TKB 0", "TWP 0");

    private final String displayName;
    /**
     * Only the spacing differs from displayName: TKB90 gives "TKB90" and "TKB 90", while TKB_TOTAL
     * gives "TKB TOTAL" for both.
     */
    private final String displayName2;
    /**
     * The TWP counterpart of each bucket, for example "TWP 30" for TKB30.
     */
    private final String twp;

    private TKB(String displayName, String displayName2, String twp) {
        this.displayName = displayName;
        this.displayName2 = displayName2;
        this.twp = twp;
    }

    public static EnumEntries<TKB> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<TKB> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplayName2() {
        return this.displayName2;
    }

    public final String getTwp() {
        return this.twp;
    }
}
