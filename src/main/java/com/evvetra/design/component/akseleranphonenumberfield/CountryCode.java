/*
 * Enum of dialing prefixes with a single constant, whose code string getCode returns. getEntries
 * returns a Kotlin EnumEntries list built once from values() at class initialization.
 */
package com.evvetra.design.component.akseleranphonenumberfield;

import kotlin.enums.EnumEntriesKt;

public enum CountryCode {
    INDONESIA("+62");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;

    CountryCode(String code) {
        this.code = code;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
