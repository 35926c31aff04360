package com.evvetra.lender.ui.invest.agreement

/**
 * Events for the Agreement Screen.
 */
sealed class AgreementEvent {
    /** Back navigation. */
    object BackEvent : AgreementEvent()

    /** Primary button pressed. */
    object AgreeEvent : AgreementEvent()

    /** Link in the checkbox label tapped. */
    object SeeRiskInvestmentEvent : AgreementEvent()
}
