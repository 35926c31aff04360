/*
 * Twelve portfolio status constants, starting with ALL, with getEntries returning them in
 * declaration order as a Kotlin EnumEntries list built once from values().
 */
package com.evvetra.lender.domain.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PortfolioStatus {
    ALL,
    ONGOING,
    CURRENT,
    PASSDUE,
    DEFAULT,
    UNCOLLECTIBLE,
    PAID,
    TRANSFERRED,
    SPECIAL_MENTION,
    SUB_STANDARD,
    DOUBTFUL,
    DELINQUENT;

    public static EnumEntries<PortfolioStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<PortfolioStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
