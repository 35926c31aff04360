/*
 * Holds the form's values for an individual's details. Each input is paired with a nullable error
 * text that defaults to null.
 */
package com.evvetra.lender.ui.bo.register.individual.boinfo

import app.text.UiText

/**
 * The relationship defaults to an InputErrorText with empty text rather than null, and image may
 * hold any type.
 */
data class RegisterBoIndividualInformationState(
    val isLoading: Boolean = false,
    val fullname: String = "",
    val errorFullname: UiText? = null,
    val email: String = "",
    val errorEmail: UiText? = null,
    val handphone: String = "",
    val errorHandphone: UiText? = null,
    val relationship: UiText = UiText.InputErrorText(""),
    val errorRelationship: UiText? = null,
    val isShowingOtherRelationship: Boolean = false,
    val otherRelationship: String = "",
    val errorOtherRelationship: UiText? = null,
    val image: Any? = null,
    val errorImage: UiText? = null
)
