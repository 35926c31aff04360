/*
 * Lists three file kinds, DIGITAL_SIGNATURE, IDENTITY_CARD and SELFIE, and exposes them as a
 * Kotlin EnumEntries list in declaration order.
 */
package com.evvetra.lender.domain.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileType {
    DIGITAL_SIGNATURE,
    IDENTITY_CARD,
    SELFIE;

    public static EnumEntries<FileType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<FileType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
