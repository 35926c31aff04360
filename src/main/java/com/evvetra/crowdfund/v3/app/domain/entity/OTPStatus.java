/*
 * Lists the four states an OTP check can be in, with getEntries returning them as an immutable
 * list in declaration order.
 */
package com.evvetra.crowdfund.v3.app.domain.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OTPStatus {
    VERIFIED,
    WAITING,
    EXPIRED,
    FAILED;

    public static EnumEntries<OTPStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<OTPStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
