package com.evvetra.lender.ui.register.company.representative

import app.text.FieldError

/**
 * Every field starts blank with no error, so a fresh form shows nothing invalid; a null error
 * means the field passes.
 */
data class RegisterRepresentativeState (
    val idNumber: String = "",
    val errorIdNumber: FieldError? = null,
    val name: String = "",
    val errorName: FieldError? = null,
    val position: String = "",
    val picPhoneNumber: String = "",
    val errorPicPhoneNumber: FieldError? = null,
    val errorPosition: FieldError? = null,
    val gender: Int? = null,
    val errorGender: FieldError? = null,
    val pob : String = "",
    val errorPob : FieldError? = null,
    val dob: String = "",
    val errorDob: FieldError? = null,
)
