/*
 * Four reward states, ACHIEVED, NOT_ACHIEVED, ON_PROGRESS and OTHER, with getEntries returning
 * them as an EnumEntries list in that order.
 */
package com.evvetra.lender.domain.entity.referral.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RewardsStatus {
    ACHIEVED,
    NOT_ACHIEVED,
    ON_PROGRESS,
    OTHER;

    public static EnumEntries<RewardsStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<RewardsStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
