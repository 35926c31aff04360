/*
 * Five account states with no attached data, from NOT_GENERATED to DATA_NEED_REPAIR; getEntries
 * returns them as an immutable list in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TanamDuitStatus {
    NOT_GENERATED,
    ACCOUNT_REGISTERED,
    ACCOUNT_REJECTED,
    ACCOUNT_ACTIVE,
    DATA_NEED_REPAIR;

    public static EnumEntries<TanamDuitStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<TanamDuitStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
