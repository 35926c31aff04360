/*
 * Enumerates the four tooltip placements accepted by the scope interface's e(...). getEntries
 * returns a list built once from values(), in declaration order.
 */
package com.pelmerel.coachmark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolTipPlacement {
    Start,
    End,
    Top,
    Bottom;

    private static final EnumEntries<ToolTipPlacement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolTipPlacement> getEntries() {
        return $ENTRIES;
    }
}
