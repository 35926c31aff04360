/*
 * Holds the immutable form state for the representative registration step, pairing each input with
 * an optional error message; every field starts as an empty string or null.
 */
package com.evvetra.lender.ui.register.company.representative

import app.text.UiText

data class RegisterRepresentativeState (
    val idNumber: String = "",
    val errorIdNumber: UiText? = null,
    val name: String = "",
    val errorName: UiText? = null,
    val position: String = "",
    val picPhoneNumber: String = "",
    val errorPicPhoneNumber: UiText? = null,
    val errorPosition: UiText? = null,
    val gender: Int? = null,
    val errorGender: UiText? = null,
    val pob : String = "",
    val errorPob : UiText? = null,
    val dob: String = "",
    val errorDob: UiText? = null,
)
