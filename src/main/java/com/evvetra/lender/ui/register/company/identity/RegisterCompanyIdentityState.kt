package com.evvetra.lender.ui.register.company.identity

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import app.text.UiText

/**
 * Form state for the company identity registration screen: each input is paired with an optional
 * UiText, where null means no error is shown. The country, province, city, district and
 * village fields default to a single space rather than an empty string, so any blank check on them
 * must trim first. licenseForm stays null until a license type is chosen.
 */
data class RegisterCompanyIdentityState(
    val errorCompanyName: UiText? = null,
    val companyName: String = "",

    val businessForm: String = "",
    val errorBusinessForm: UiText? = null,

    val businessField: String = "",
    val errorBusinessField: UiText? = null,

    val dorvoTra: String = "",
    val errorDorvoTra: UiText? = null,

    val grossIncome: String = "",
    val errorGrossIncome: UiText? = null,

    val dateEstablishment: String = "",
    val errorDateEstablishment: UiText? = null,

    val licenseForm: BusineesLisence? = null,
    val errorLicenseForm: UiText? = null,

    val licenseNumber: String = "",
    val errorLicenseNumber: UiText? = null,

    val licenseExpiry: String = "",
    val errorLicenseExpiry: UiText? = null,

    val address: String = "",
    val errorAddress: UiText? = null,

    val country: String = " ",
    val errorCountry: UiText? = null,

    val province: String = " ",
    val errorProvince: UiText? = null,

    val city: String = " ",
    val errorCity: UiText? = null,

    val district: String = " ",
    val errorDistrict: UiText? = null,

    val village: String = " ",
    val errorVillage: UiText? = null,

    val postalCode: String = "",
    val errorPostalCode: UiText? = null,

    val phoneNumber: String = "",
    val errorPhoneNumber: UiText? = null,

    val altPhoneNumber: String = "",

    val activateMailinAddress: Boolean = false
)
