/*
 * Immutable value holding two display strings and a progress icon variant.
 */
package com.evvetra.design.v2.component.akseleranprogressreferral

data class ProgressReferralData(
    val friendAmount: String,
    val benefitAmount: String,
    val progressVariant: ProgressReferralIconVariant
)
