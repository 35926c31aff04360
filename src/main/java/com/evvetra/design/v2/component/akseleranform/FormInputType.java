/*
 * Nine input kinds for a form field, from TEXT and NUMBER through the two password forms, EMAIL,
 * RT_RW, KTP, NPWP and CURRENCY. getEntries exposes them as cached Kotlin EnumEntries.
 */
package com.evvetra.design.v2.component.akseleranform;

import kotlin.enums.EnumEntriesKt;

public enum FormInputType {
    TEXT,
    NUMBER,
    TEXT_PASSWORD,
    NUMBER_PASSWORD,
    EMAIL,
    RT_RW,
    KTP,
    NPWP,
    CURRENCY;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
