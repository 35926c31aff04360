/*
 * Six account states with no attached data, from NOT_GENERATED to TEMPORARY_PENDING; getEntries
 * returns them as an immutable list in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValriFenStatus {
    NOT_GENERATED,
    SENDING_TO_BCA,
    ACCOUNT_REJECTED,
    ACCOUNT_ACTIVE,
    REJECTED_BY_USER,
    TEMPORARY_PENDING;

    public static EnumEntries<ValriFenStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ValriFenStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
