/*
 * Holds the flags and optional profile that decide which entries and selections the other-menu
 * screen shows.
 */
package com.evvetra.lender.ui.other

import profile.ProfileResult
data class OtherLenderState(
    val profile: ProfileResult? = null,
    val showBiometric: Boolean = true,
    val showPromo: Boolean = true,
    val biometricSelected: Boolean = false,
    val languageSelected: Boolean = true,
)
