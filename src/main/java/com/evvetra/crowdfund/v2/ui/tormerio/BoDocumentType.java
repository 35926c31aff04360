/*
 * Enum of three document kinds, each with a fixed string key returned by getValue. getEntries
 * returns every constant as a Kotlin EnumEntries list built once from values().
 */
package com.evvetra.crowdfund.v2.ui.tormerio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BoDocumentType {
    IDENTITY("bo_identity_card"),
    NPWP("bo_npwp_card"),
    SELFIEKTP("bo_selfie_cart");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    BoDocumentType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
