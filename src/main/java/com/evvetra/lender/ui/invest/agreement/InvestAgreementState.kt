package com.evvetra.lender.ui.invest.agreement

/**
 * Defaults describe the screen before any agreement or calculation result has arrived. For
 * example, the amount starts at 0 and the money texts start as null.
 */
data class InvestAgreementState(
    val url: String = "",
    val investAmount: Long = 0L,
    val interestAmount: String? = null,
    val repaymentTarget: String? = null
)
