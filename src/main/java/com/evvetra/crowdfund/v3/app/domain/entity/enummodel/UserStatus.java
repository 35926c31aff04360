/*
 * Nine user verification states with no attached data; getEntries returns them in declaration
 * order, from NOT_VERIFIED at ordinal 0 to INACTIVE at ordinal 8.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserStatus {
    NOT_VERIFIED,
    DATA_NEEDS_TO_BE_CHANGED,

    WAITING_FOR_VERIFICATION,

    DATA_CHANGED,

    NEED_APPROVAL,
    VERIFIED_BY_ADMIN,
    ON_RM_HANDLING,
    VERIFIED,
    INACTIVE;

    public static EnumEntries<UserStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<UserStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
