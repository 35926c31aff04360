/*
 * Three mailing-address choices, KTP, DOMICILE and OFFICE, with getEntries returning them as an
 * immutable list in that order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MailingAddress {
    KTP,
    DOMICILE,
    OFFICE;

    public static EnumEntries<MailingAddress> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<MailingAddress> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
