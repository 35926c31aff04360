/*
 * Employment status choices, each mapped to a ResourceIds2 id via getValue; getEntries lists the
 * four constants in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum EmployementStatus {
    CONTRACT(ResourceIds2.employment_contract),
    PERMANENT(ResourceIds2.employment_permanent),
    INTERNSHIP(ResourceIds2.employment_internship),
    PROBATION(ResourceIds2.employment_probation),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * value is fixed per constant by the constructor and never changes afterwards.
     */
    private final int value;

    EmployementStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
