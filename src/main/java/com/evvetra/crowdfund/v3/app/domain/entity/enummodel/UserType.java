/*
 * Pairs each user kind with a capitalised label read by getValue; getEntries lists INDIVIDUAL,
 * then COMPANY.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    INDIVIDUAL("Individual"),
    COMPANY("Company");

    /**
     * The label differs from name(): COMPANY gives "Company", so valueOf on a label throws.
     */
    private final String value;

    private UserType(String value) {
        this.value = value;
    }

    public static EnumEntries<UserType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    private static final EnumEntries<UserType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
