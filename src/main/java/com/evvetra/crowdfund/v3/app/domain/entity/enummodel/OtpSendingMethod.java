/*
 * Two channels for sending an OTP, SMS and EMAIL, which getEntries returns as an immutable list in
 * that order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OtpSendingMethod {
    SMS,
    EMAIL;

    public static EnumEntries<OtpSendingMethod> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<OtpSendingMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
