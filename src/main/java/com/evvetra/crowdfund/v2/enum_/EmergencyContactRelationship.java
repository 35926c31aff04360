/*
 * Relationship choices for an emergency contact. Each constant stores a ResourceIds2 id read
 * through getValue, and getEntries lists all eight in declaration order.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.resources4.ResourceIds2;

public enum EmergencyContactRelationship {
    MOTHER(ResourceIds2.relationship_mother),
    FATHER(ResourceIds2.relationship_father),
    SIBLING(ResourceIds2.relationship_sibling),
    COUSIN(ResourceIds2.relationship_cousin),
    SPOUSE(ResourceIds2.relationship_spouse),
    FRIEND(ResourceIds2.relationship_friend),
    CO_WORKER(ResourceIds2.relationship_co_worker),
    OTHER(ResourceIds2.other),
    ;
    /**
     * entries is built once at class load from values(), after every constant exists, so each
     * getEntries call returns the same list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    EmergencyContactRelationship(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }
}
