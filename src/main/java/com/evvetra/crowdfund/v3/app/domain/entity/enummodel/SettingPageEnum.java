/*
 * Maps the settings pages to int codes read through getValue, with getEntries listing both pages
 * in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingPageEnum {
    EDIT_PASSWORD(0),
    EDIT_EMAIL(1);

    /**
     * Each value now equals the ordinal, EDIT_PASSWORD 0 and EDIT_EMAIL 1, only because of
     * declaration order; reordering the constants breaks that match.
     */
    private final int value;

    private SettingPageEnum(int value) {
        this.value = value;
    }

    public static EnumEntries<SettingPageEnum> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<SettingPageEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int getValue() {
        return this.value;
    }
}
