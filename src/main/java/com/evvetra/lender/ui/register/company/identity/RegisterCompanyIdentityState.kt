package com.evvetra.lender.ui.register.company.identity

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import app.text.FieldError

/**
 * Form state for the company identity registration screen: each input is paired with an optional
 * FieldError, where null means no error is shown. The country, province, city, district and
 * village fields default to a single space rather than an empty string, so any blank check on them
 * must trim first. licenseForm stays null until a license type is chosen.
 */
data class RegisterCompanyIdentityState(
    val errorCompanyName: FieldError? = null,
    val companyName: String = "",

    val businessForm: String = "",
    val errorBusinessForm: FieldError? = null,

    val businessField: String = "",
    val errorBusinessField: FieldError? = null,

    val dorvoTra: String = "",
    val errorDorvoTra: FieldError? = null,

    val grossIncome: String = "",
    val errorGrossIncome: FieldError? = null,

    val dateEstablishment: String = "",
    val errorDateEstablishment: FieldError? = null,

    val licenseForm: BusineesLisence? = null,
    val errorLicenseForm: FieldError? = null,

    val licenseNumber: String = "",
    val errorLicenseNumber: FieldError? = null,

    val licenseExpiry: String = "",
    val errorLicenseExpiry: FieldError? = null,

    val address: String = "",
    val errorAddress: FieldError? = null,

    val country: String = " ",
    val errorCountry: FieldError? = null,

    val province: String = " ",
    val errorProvince: FieldError? = null,

    val city: String = " ",
    val errorCity: FieldError? = null,

    val district: String = " ",
    val errorDistrict: FieldError? = null,

    val village: String = " ",
    val errorVillage: FieldError? = null,

    val postalCode: String = "",
    val errorPostalCode: FieldError? = null,

    val phoneNumber: String = "",
    val errorPhoneNumber: FieldError? = null,

    val altPhoneNumber: String = "",

    val activateMailinAddress: Boolean = false
)
