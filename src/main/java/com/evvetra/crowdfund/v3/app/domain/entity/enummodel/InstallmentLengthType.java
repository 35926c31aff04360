/*
 * Six installment-period constants with no attached data; getEntries returns them as an immutable
 * list in declaration order, from MONTHLY through BULLET_PAYMEN.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallmentLengthType {
    MONTHLY,
    BULANAN,
    WEEKLY,
    Mingguan,
    HARIAN,
    BULLET_PAYMEN;

    public static EnumEntries<InstallmentLengthType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<InstallmentLengthType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
