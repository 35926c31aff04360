/*
 * Closed set of invest-screen user actions, so a when over InvestEvent2 can cover every variant
 * without an else branch.
 */
package com.evvetra.lender.ui.invest

import com.evvetra.design.v2.component.akseleranvoucher.EvvetraVoucherState

sealed interface InvestEvent2 {
    data object BackEvent : InvestEvent2
    data class InvestAmount(val value: String) : InvestEvent2
    data object NextEvent : InvestEvent2
    data class PromoAppliedEvent(val value: EvvetraVoucherState.Status) : InvestEvent2
    data class SelectedMenu(val id: Int) : InvestEvent2
    data object TooltipRepaymentTargetEvent : InvestEvent2
}
