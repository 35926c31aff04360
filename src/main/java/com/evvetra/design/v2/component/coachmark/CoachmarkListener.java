/*
 * Single-method callback whose onEvent receives a Kotlin EnumEntries list rather than one enum
 * constant.
 */
package com.evvetra.design.v2.component.coachmark;

public interface CoachmarkListener {
    void onEvent(kotlin.enums.EnumEntries event);
}
