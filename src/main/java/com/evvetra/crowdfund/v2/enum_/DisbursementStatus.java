/*
 * Lists disbursement statuses as plain constants with no attached values; getEntries exposes them
 * as one list built once.
 */
package com.evvetra.crowdfund.v2.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * entries and ordinal() follow this declaration order, so inserting a constant mid-list shifts the
 * positions of every constant after it.
 */
public enum DisbursementStatus {
    DRAFT,
    UNDER_REVIEW,
    WAITING_PARTNER_CONFIRMATION,
    WAITING_FOR_BORROWER_APPROVAL,
    WAITING_FOR_SIGNATURE,
    WAITING_FOR_FUNDRAISING,
    FUNDRAISING,
    REJECTED_BY_EVVETRA,
    REJECTED_BY_BORROWER,
    FINAL_VERIFICATION,
    DISBURSEMENT_ON_PROCESS,
    DISBURSEMENT_SUCCESS,
    FUNDRAISING_FAILED,
    WAITING_FOR_DIGITAL_SIGNATURE,
    DISBURSEMENT_FAILED,
    PRE_DISBURSEMENT,
    READY_TO_DISBURSE,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }
}
