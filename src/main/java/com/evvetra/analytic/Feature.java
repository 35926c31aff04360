/*
 * Enum of app feature areas, each with a fixed string returned by getValue. getEntries returns a
 * list built once from values().
 */
package com.evvetra.analytic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Feature {
    GLOBAL("global"),
    LOGIN("login"),
    REGISTER("register"),
    CAMPAIGN("campaign"),
    FIREBASE("firebase"),
    PROFILE("profile"),
    DASHBOARDS("dashboards"),
    /**
     * The strings are not uniformly cased: some are lowercase and others title case. LOAN_REQUESTS
     * also contains a space, so any match against these strings is case and space sensitive.
     */
    LOAN_REQUESTS("loan Requests"),
    LOAN_FACILITY("Loan Facility"),
    IMAGE_PROCESSING("Image Processing"),
    INVESTMENT("Investment");

    private static final EnumEntries<Feature> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    
    Feature(String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return value;
    }
    
    public static EnumEntries<Feature> getEntries() {
        return $ENTRIES;
    }
}
