/*
 * Pairs each account-deactivation state with a display label read through getValue; getEntries
 * returns the three states in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeactiveAccountStatus {
    WAITING_FOR_APPROVAL("Waiting for Approval"),
    CANCEL("Cancel"),
    SUCCESS("Success");

    /**
     * The label differs from name(): WAITING_FOR_APPROVAL gives "Waiting for Approval", so valueOf
     * on a label throws IllegalArgumentException.
     */
    private final String value;

    private DeactiveAccountStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<DeactiveAccountStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    private static final EnumEntries<DeactiveAccountStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
