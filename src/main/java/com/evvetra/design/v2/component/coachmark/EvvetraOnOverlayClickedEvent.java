package com.evvetra.design.v2.component.coachmark;

/**
 * None is a constant in its own right rather than a null.
 */
public enum EvvetraOnOverlayClickedEvent {
    GoPrevious,
    GoNext,
    DismissAll,
    None;

    private static final Yd.a_2 $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static Yd.a_2 getEntries() {
        return $ENTRIES;
    }
}
