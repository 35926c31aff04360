/*
 * Pairs each user role choice with a capitalised label read by getValue; getEntries lists
 * BORROWER, then LENDER.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserPreference {
    BORROWER("Borrower"),
    LENDER("Lender");

    /**
     * The label differs from name(): LENDER gives "Lender", so valueOf on a label throws.
     */
    private final String value;

    private UserPreference(String value) {
        this.value = value;
    }

    public static EnumEntries<UserPreference> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    private static final EnumEntries<UserPreference> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
