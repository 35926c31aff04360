/*
 * Two-state ACTIVE/INACTIVE status with a Kotlin EnumEntries view of the constants, built once
 * from values() when the enum class initializes.
 */
package com.evvetra.lender.domain.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MissionInvestmentStatus {
    ACTIVE,
    INACTIVE;

    public static EnumEntries<MissionInvestmentStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MissionInvestmentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
