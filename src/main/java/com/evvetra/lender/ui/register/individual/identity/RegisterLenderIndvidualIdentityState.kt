package com.evvetra.lender.ui.register.individual.identity

import app.text.UiText

/**
 * State untuk form identitas pendaftaran lender individu (data KTP dan domisili).
 */
data class IndividualIdentityState(
    // Identitas KTP
    val identityNumber: String = "",
    val errorIdentityNumber: UiText? = null,
    val fullname: String = "",
    val errorFullname: UiText? = null,
    val birthPlace: String = "",
    val errorBirthPlace: UiText? = null,
    val birthdate: String = "",
    val errorBirthdate: UiText? = null,
    val genderId: Int? = null,
    val errorGender: UiText? = null,

    val countryOfBirth: UiText = UiText.InputErrorText(""),
    val errorCountryOfBirth: UiText? = null,

    val religion: UiText = UiText.InputErrorText(""),
    val errorReligion: UiText? = null,

    val marriageStatus: UiText = UiText.InputErrorText(""),
    val errorMariageStatus: UiText? = null,

    val maidenName: String = "",
    val errorMaidenName: UiText? = null,

    // KTP Address
    val address: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val village: String = "",
    val postalCode: String = "",
    val neighbourhood: String = "",
    val errorPostalCode: UiText? = null,

    // Domicile
    val ktpSameWithDomicile: Boolean = true,
    val domicileAddress: String = "",
    val domicileNeighbourhood: String = "",
    val domicileProvince: String = "",
    val domicileCity: String = "",
    val domicileDistrict: String = "",
    val domicileVillage: String = "",
    val domicilePostalCode: String = "",
    val errorDomicilePostalCode: UiText? = null,

    // Error fields (KTP main)
    val errorAddress: UiText? = null,
    val errorRtRw: UiText? = null,
    val errorProvince: UiText? = null,
    val errorCity: UiText? = null,
    val errorDistrict: UiText? = null,
    val errorVillage: UiText? = null,

    // Error fields (domicile)
    val errorDomicileAddress: UiText? = null,
    val errorDomicileRtRw: UiText? = null,
    val errorDomicileProvince: UiText? = null,
    val errorDomicileCity: UiText? = null,
    val errorDomicileDistrict: UiText? = null,
    val errorDomicileVillage: UiText? = null
)
