/*
 * Job type choices, each carrying a ResourceIds2 id returned by getValue; getEntries lists all
 * five constants in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum JobType {
    STAFF(ResourceIds2.job_staff),
    OWNER(ResourceIds2.job_owner),
    FREELANCE(ResourceIds2.job_freelance),
    /**
     * UNEMPLOYMENT is a choice like any other here; nothing in this enum sets it apart from the
     * job kinds.
     */
    UNEMPLOYMENT(ResourceIds2.job_unemployment),
    OTHER(ResourceIds2.other),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    JobType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
