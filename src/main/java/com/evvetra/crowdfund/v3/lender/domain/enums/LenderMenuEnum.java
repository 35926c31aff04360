/*
 * Lender menu sections; getEntries returns an entry list built once from values(), so order
 * matches declaration, with HOME first and OTHER last.
 */
package com.evvetra.crowdfund.v3.lender.domain.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LenderMenuEnum {
    HOME,
    INVESTMENT,
    PORTFOLIO,
    BALANCE,
    OTHER;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
