/*
 * Immutable snapshot of what the invest screen shows. Every field has a default, so a bare
 * InvestState() is a valid starting state before any data arrives, and as a data class it can be
 * updated with copy.
 */
package com.evvetra.lender.ui.invest

import com.evvetra.design.v2.component.akseleranamountsuggestion.EvvetraAmountSuggestionState
import com.evvetra.design.v2.component.akseleranvoucher.EvvetraVoucherState
import app.resources4.ResourceIds2
import app.text.UiText

/**
 * Interest and repayment target start as "-" placeholders, and a null hideInputField leaves the
 * choice open. The voucher starts INACTIVE with not-initialized and not-applied resource texts.
 * Menu and descriptions are untyped, so readers must cast their entries.
 */
data class InvestState(
    val campaignName: String? = null,
    val minimumInvest: Long = 0,
    val errorBalanceField: UiText? = null,
    val suggestions: EvvetraAmountSuggestionState? = null,
    val interestAmount: String? = "-",
    val repaymentTarget: String? = "-",
    val fundraisingPurpose: String = "",
    val loanCollateralType: String = "",
    val guaranteeAndCollateral: String = "",
    val menu: Map<*, *> = mapOf<Any, Any>(),
    val voucherStatus: EvvetraVoucherState = EvvetraVoucherState(
        EvvetraVoucherState.Status.INACTIVE,
        UiText.ResourceError(ResourceIds2.invest_voucher_input_not_initialized),
        UiText.ResourceError(ResourceIds2.invest_voucher_not_applied_label)
    ),
    val promoDescription: UiText? = null,
    val remainingInvest: String = "",
    val currentBalance: String = "",
    val descriptions: List<*> = emptyList<Any>(),
    val fundraisingPeriod: String? = null,
    val interestInstallmentFrequency: UiText? = null,
    val businessDescription: String = "",
    val hideInputField: Boolean? = null,
    val latestInvestDate: UiText? = null,
    val latestInvestAmount: UiText? = null,
    val showRepaymentTargetTooltip: Boolean = false
)
