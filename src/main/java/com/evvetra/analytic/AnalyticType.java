/*
 * Enum of analytic destinations, each with a fixed integer id. The ids skip 3 between CLEVERTAP
 * and FIREBASE, so from FIREBASE onward getId no longer equals the ordinal.
 */
package com.evvetra.analytic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticType {
    NONE(0),
    APPSFLYER(1),
    CLEVERTAP(2),
    FIREBASE(4),
    EVVETRA(5),
    IXLAREX(6),
    FACEBOOK(7);

    private static final EnumEntries<AnalyticType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    
    AnalyticType(int id) {
        this.id = id;
    }
    
    public final int getId() {
        return id;
    }
    
    public static EnumEntries<AnalyticType> getEntries() {
        return $ENTRIES;
    }
}
