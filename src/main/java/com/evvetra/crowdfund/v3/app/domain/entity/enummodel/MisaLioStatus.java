/*
 * Seven status constants with no attached data; getEntries returns them in declaration order, so
 * NOT_UPDATED has ordinal 0 and OTHER has ordinal 6.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MisaLioStatus {
    NOT_UPDATED,
    WAITING_FOR_VERIFICATION,
    UPDATED_WITH_CHANGES,
    UPDATED_WITH_NO_CHANGES,
    NEED_CORRECTION,
    EXPIRED,
    OTHER;

    public static EnumEntries<MisaLioStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MisaLioStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
