/*
 * Two onboarding missions, SEE_CAMPAIGN and CALCULATE_INVESTMENT, each paired with a fixed
 * upper-case string that getValue returns; getEntries lists both in declaration order.
 */
package com.evvetra.lender.domain.entity.mission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingMission {
    SEE_CAMPAIGN("LIHAT_DETAIL_SALAH_SATU_KAMPANYE"),
    CALCULATE_INVESTMENT("HITUNG_ESTIMASI_KEUNTUNGAN_KAMU");

    public static EnumEntries<OnboardingMission> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<OnboardingMission> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the private constructor from the constant's argument.
     */
    private final String value;

    private OnboardingMission(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
