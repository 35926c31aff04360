package com.evvetra.design.v2.component.coachmark;

/**
 * START and END are used rather than left and right.
 */
public enum EvvetraTooltipPlacement {
    START,
    BOTTOM,
    END,
    TOP;

    private static final Yd.a_2 $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static Yd.a_2 getEntries() {
        return $ENTRIES;
    }
}
