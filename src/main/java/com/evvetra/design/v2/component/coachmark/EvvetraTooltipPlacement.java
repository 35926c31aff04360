/*
 * Four tooltip positions, START, BOTTOM, END and TOP; getEntries returns the same Kotlin
 * EnumEntries instance on every call.
 */
package com.evvetra.design.v2.component.coachmark;

public enum EvvetraTooltipPlacement {
    START,
    BOTTOM,
    END,
    TOP;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
