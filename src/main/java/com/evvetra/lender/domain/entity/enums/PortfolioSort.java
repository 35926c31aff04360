/*
 * Two sort orders, each carrying the string that getKey returns, for example "time-asc" for ASC
 * and "time-desc" for DESC.
 */
package com.evvetra.lender.domain.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PortfolioSort {
    ASC("time-asc"),
    DESC("time-desc");

    public static EnumEntries<PortfolioSort> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<PortfolioSort> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant in the private constructor and never changed.
     */
    private final String key;

    private PortfolioSort(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
