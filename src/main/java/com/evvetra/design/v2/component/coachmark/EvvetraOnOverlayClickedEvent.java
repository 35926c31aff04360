/*
 * Four overlay-click outcomes (GoPrevious, GoNext, DismissAll and None), with getEntries returning
 * the cached Kotlin EnumEntries of them.
 */
package com.evvetra.design.v2.component.coachmark;

public enum EvvetraOnOverlayClickedEvent {
    GoPrevious,
    GoNext,
    DismissAll,
    None;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
