/*
 * Immutable snapshot of the agreement screen; the view model replaces it with copy().
 */
package com.evvetra.lender.ui.investloangroupagreement

data class InvestLoanGroupAgreementState(
    val url: String = "",
    val investAmount: Long = 0,
    val interestAmount: Double = 0.0,
    val repaymentTarget: Double = 0.0,
    val loading: Boolean = false
)
