/*
 * Defines the actions the representative registration screen can emit: a gender choice, a request
 * to pick a birth date, four text inputs that each carry the typed string, and three navigation
 * actions.
 */
package com.evvetra.lender.ui.register.company.representative

sealed interface RegisterRepresentativeEvent {
    /**
     * The star projection lets the pair's second element be of any type.
     */
    data class ChooseGenderEvent(val value: Pair<String, *>) : RegisterRepresentativeEvent
    data object ChooseBirthDateEvent : RegisterRepresentativeEvent
    class NameInputEvent(val value: String) : RegisterRepresentativeEvent
    class IdNumberInputEvent(val value: String) : RegisterRepresentativeEvent
    class PositionInputEvent(val value: String) : RegisterRepresentativeEvent
    class PicPhoneNumberInputEvent(val value: String) : RegisterRepresentativeEvent
    data object BackEvent: RegisterRepresentativeEvent
    data object BackAndSaveEvent: RegisterRepresentativeEvent
    data object NextEvent: RegisterRepresentativeEvent
}
