/*
 * Enum of coach mark keys; getEntries returns one list, built once from values() in declaration
 * order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoachMarkKey {
    INVEST_GROUP_LOAN,
    OJK_WARNING_MESSAGE_DIALOG,
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {return entries;}
}
