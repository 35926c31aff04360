/*
 * Two button styles, PRIMARY and SECONDARY, which getEntries returns as a Kotlin EnumEntries list
 * cached at class load.
 */
package com.evvetra.design.v2.component.akseleranbutton;

import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
