/*
 * Sealed set of events: six classes that carry a String, and data-object singletons for choose,
 * back and next actions, so a when over IdentityEvent can be exhaustive without an else branch.
 */
package com.evvetra.lender.ui.register.company.identity

sealed interface IdentityEvent{

    /**
     * These are plain classes, not data classes, so two events holding the same value compare
     * unequal and toString shows no value.
     */
    class InputValueEvent(val value: String) : IdentityEvent
    class SelectedValueEvent(val value: String) : IdentityEvent
    class ValueEvent(val value: String) : IdentityEvent
    class TextValueEvent(val value: String) : IdentityEvent
    class StringValueEvent(val value: String) : IdentityEvent

    class CompanyNameEvent(val companyName: String) : IdentityEvent

    /**
     * Data objects get a toString that prints their name.
     */
    data object ChooseLicenseFormEvent : IdentityEvent
    data object ChooseBusinessFieldEvent : IdentityEvent
    data object ChooseBusinessFormEvent : IdentityEvent
    data object ChooseLicenseExpiryEvent : IdentityEvent
    data object ChooseGrossIncomeEvent : IdentityEvent
    data object ChooseDorvoTraEvent : IdentityEvent
    data object ChooseProvinceEvent : IdentityEvent
    data object ChooseDateEstablishedEvent : IdentityEvent
    data object ChooseCityEvent : IdentityEvent
    data object BackEvent : IdentityEvent
    data object BackAndSaveEvent : IdentityEvent
    data object NextEvent : IdentityEvent

}
