/*
 * Enum of three menu row kinds. getEntries returns a single list made once from values(), in
 * declaration order.
 */
package com.evvetra.crowdfund.view.other.compose.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OtherMenuType {
    DEFAULT,
    SWITCH,
    LANGUAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
