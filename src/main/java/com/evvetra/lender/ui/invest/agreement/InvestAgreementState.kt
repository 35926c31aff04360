package com.evvetra.lender.ui.invest.agreement

/**
 * State for the InvestAgreement flow.
 *
 * Defaults describe the screen before any agreement or calculation result has arrived. For
 * example, the amount starts at 0 and the money texts start as null.
 */
data class InvestAgreementState(
    /** URL of the lender agreement shown in the WebView */
    val url: String = "",

    /** Investment amount, formatted for display by the screen */
    val investAmount: Long = 0L,

    /** Interest amount (null = not yet loaded) */
    val interestAmount: String? = null,

    /** Repayment target (null = not yet loaded) */
    val repaymentTarget: String? = null
)
