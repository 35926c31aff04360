package com.evvetra.lender.ui.bo.register.individual.boinfo

import app.text.FieldError

/**
 * Holds the form fields with one error slot each; a null error means the field currently passes.
 * relationship starts as an empty InputErrorText, not null, and image stays null until a photo is
 * attached.
 */
data class RegisterBoIndividualInformationState(
    val isLoading: Boolean = false,
    val fullname: String = "",
    val errorFullname: FieldError? = null,
    val email: String = "",
    val errorEmail: FieldError? = null,
    val handphone: String = "",
    val errorHandphone: FieldError? = null,
    val relationship: FieldError = FieldError.InputErrorText(""),
    val errorRelationship: FieldError? = null,
    val isShowingOtherRelationship: Boolean = false,
    val otherRelationship: String = "",
    val errorOtherRelationship: FieldError? = null,
    val image: Any? = null,
    val errorImage: FieldError? = null
)
