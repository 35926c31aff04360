/*
 * Two-value enum, WNI then WNA, with no attached data; getEntries returns both as an immutable
 * list in that order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Citizenship {
    WNI,
    WNA;

    public static EnumEntries<Citizenship> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<Citizenship> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
