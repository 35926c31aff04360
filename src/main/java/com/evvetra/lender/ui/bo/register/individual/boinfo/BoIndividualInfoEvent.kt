package com.evvetra.lender.ui.bo.register.individual.boinfo

/**
 * User actions of the beneficial owner information form, sent from BoInfoScreen to the activity,
 * which handles the back and photo actions itself and passes the rest to the view model.
 */
sealed class BoIndividualInfoEvent {
    object OnBackClicked : BoIndividualInfoEvent()
    data class OnFullNameChanged(val value: String) : BoIndividualInfoEvent()
    data class OnPhoneNumberChanged(val value: String) : BoIndividualInfoEvent()
    data class OnEmailChanged(val value: String) : BoIndividualInfoEvent()
    data class OnOtherRelationshipChanged(val value: String) : BoIndividualInfoEvent()
    object OnRelationshipClicked : BoIndividualInfoEvent()
    object OnImageClicked : BoIndividualInfoEvent()
    object OnSubmitClicked : BoIndividualInfoEvent()
}
