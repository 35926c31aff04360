/*
 * Lists menu entries as enum constants. getEntries returns one list, built once from values() in
 * declaration order, so reordering the constants changes that order and each ordinal.
 */
package com.evvetra.crowdfund.view.other.compose.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OtherMenuContent {
    CALCULATOR_FINANCIAL,
    ABOUT,
    ANNOUNCEMENT,
    DISCLAIMER,
    LANGUAGE,
    SETTING_DEV,
    SETTING_ONBOARDING,
    ACCOUNT_SETTING,
    AUTO_LENDING,
    DOCUMENTS,
    REPORTS,
    BIOMETRICS,
    REFERRAL_CODE,
    PROMO,
    HELP,
    LOGOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
