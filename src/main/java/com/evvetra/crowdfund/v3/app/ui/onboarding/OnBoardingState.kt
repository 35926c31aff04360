/*
 * Immutable snapshot of the onboarding screen's text: the current language, plus promo and
 * percentage strings built from remote config.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding

data class OnBoardingState(
    val language: String,
    val promoValue: String,
    val referralPercentage: String,
    val insuranceProtectionImage: String,
    val insuranceProtectionPercentage: String,
    val loanGuaranteePercentage: String
)
