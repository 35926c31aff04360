/*
 * Enumerates the four overlay click events; c_2.c() picks GoNext as its default.
 */
package com.pelmerel.coachmark.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OverlayClickEvent {
    GoPrevious,
    GoNext,
    DismissAll,
    None;

    /**
     * Built once from values(), so getEntries keeps the declaration order.
     */
    private static final EnumEntries<OverlayClickEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OverlayClickEvent> getEntries() {
        return $ENTRIES;
    }
}
