/*
 * Three promo list modes, AVAILABLE, TAKEN and HISTORY, with getEntries giving them as an
 * EnumEntries list in declaration order.
 */
package com.evvetra.lender.domain.entity.promo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromoMode {
    AVAILABLE,
    TAKEN,
    HISTORY;

    public static EnumEntries<PromoMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<PromoMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
