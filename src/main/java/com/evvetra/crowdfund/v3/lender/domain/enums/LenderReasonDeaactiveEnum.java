/*
 * Deactivation reasons a lender can choose, each pairing a numeric code with a string resource for
 * its label; getEntries lists them in declaration order.
 */
package com.evvetra.crowdfund.v3.lender.domain.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources4.StringIds;

public enum LenderReasonDeaactiveEnum {
    CHANGE_PREFERENSI(1, StringIds.reason_change_preference),
    OTHER_APPLICATION(2, StringIds.reason_other_application),
    PROBLEM_APPLICATION(3, StringIds.reason_problem_application),
    ANNOYED_NOTIFICATION(4, StringIds.reason_annoyed_notification),
    DESIGN_APPLICATION(5, StringIds.reason_design_application),
    DONT_BORROW(6, StringIds.reason_dont_borrow),
    LOAN_REJECTED(7, StringIds.reason_loan_rejected),
    OTHER(8, StringIds.reason_other);

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Code from 1 to 8, matching declaration order, so CHANGE_PREFERENSI is 1 and OTHER is 8.
     */
    private final int id;
    /**
     * String resource id for the label shown for this reason.
     */
    private final int value;

    LenderReasonDeaactiveEnum(int id, int value) {
        this.id = id;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }

    public final int getValue() {
        return this.value;
    }
}
