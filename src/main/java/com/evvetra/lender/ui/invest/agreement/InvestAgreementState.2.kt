package com.evvetra.lender.ui.invest.agreement

/**
 * State for the InvestAgreement flow.
 */
data class InvestAgreementState(
    /** Repayment target (null = not yet loaded) */
    val repaymentTarget: String? = null,

    /** Investment amount, formatted for display by the screen */
    val investAmount: String = "",

    /** Interest amount (null = not yet loaded) */
    val interestAmount: String? = null,

    /** URL of the lender agreement shown in the WebView */
    val url: String = ""
)
