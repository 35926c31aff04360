/*
 * Three icon states, ACHIEVED, NOT_ACHIEVED and ON_PROGRESS, exposed in declaration order through
 * a Kotlin EnumEntries list held in a static field.
 */
package com.evvetra.design.v2.component.akseleranprogressreferral;

public enum ProgressReferralIconVariant {
    ACHIEVED,
    NOT_ACHIEVED,
    ON_PROGRESS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
