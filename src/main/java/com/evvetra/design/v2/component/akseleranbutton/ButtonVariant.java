package com.evvetra.design.v2.component.akseleranbutton;

import kotlin.enums.EnumEntriesKt;

/**
 * Exactly two variants.
 */
public enum ButtonVariant {
    PRIMARY,
    SECONDARY;

    private static final Yd.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static Yd.a_2 getEntries() {
        return $ENTRIES;
    }
}
