package com.evvetra.lender.ui.invest.agreement

/**
 * Events for the Agreement Screen. Each one carries no data and is a singleton; equality is by
 * type alone.
 */
sealed interface AgreementEvent {
    /** Back navigation. */
    data object BackEvent : AgreementEvent

    /** Primary button pressed. */
    data object AgreeEvent : AgreementEvent

    /** Link in the checkbox label tapped. */
    data object SeeRiskInvestmentEvent : AgreementEvent
}
