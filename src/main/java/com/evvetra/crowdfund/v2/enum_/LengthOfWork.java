/*
 * Ranges for length of work, each tied to a ResourceIds2 id via getValue; getEntries lists the
 * four ranges in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum LengthOfWork {
    /**
     * Constants run from shortest to longest range, so entries and ordinal() ascend with them. For
     * example, UNDER_SIX_MONTH has ordinal 0 and ABOVE_THREE_YEARS has ordinal 3.
     */
    UNDER_SIX_MONTH(ResourceIds2.length_of_work_under_six_month),
    BETWEEN_SIX_MONTH_AND_ONE_YEAR(ResourceIds2.length_of_work_six_month_to_one_year),
    BETWEEN_ONE_YEAR_AND_THREE_YEARS(ResourceIds2.length_of_work_one_to_three_years),
    ABOVE_THREE_YEARS(ResourceIds2.length_of_work_above_three_years),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    LengthOfWork(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
