/*
 * Domicile status choices, each carrying a ResourceIds2 id returned by getValue; getEntries lists
 * all six constants in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum DomicileStatus {
    OWNER(ResourceIds2.domicile_owner),
    PARENT(ResourceIds2.domicile_parent),
    CONTRACT(ResourceIds2.domicile_contract),
    RENT(ResourceIds2.domicile_rent),
    BOARDING_HOUSE(ResourceIds2.domicile_boarding_house),
    /**
     * OTHER uses the shared ResourceIds2.other id, the same one the job type and relationship
     * enums use for their OTHER constant.
     */
    OTHER(ResourceIds2.other),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    DomicileStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
