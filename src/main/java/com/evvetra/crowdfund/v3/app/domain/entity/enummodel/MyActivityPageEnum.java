/*
 * Maps two activity pages to fixed int codes, read through getValue, and getEntries lists both
 * pages in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyActivityPageEnum {
    MY_DOCUMENT(34),
    MY_REPORT(79);

    /**
     * Codes are not ordinals: MY_DOCUMENT has ordinal 0 but value 34, so callers must use
     * getValue.
     */
    private final int value;

    private MyActivityPageEnum(int value) {
        this.value = value;
    }

    public static EnumEntries<MyActivityPageEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MyActivityPageEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getValue() {
        return this.value;
    }
}
