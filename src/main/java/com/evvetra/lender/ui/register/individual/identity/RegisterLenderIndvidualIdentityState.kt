package com.evvetra.lender.ui.register.individual.identity

import app.text.FieldError

/**
 * State untuk form identitas pendaftaran lender individu (data KTP dan domisili).
 */
data class IndividualIdentityState(
    // Identitas KTP
    val identityNumber: String = "",
    val errorIdentityNumber: FieldError? = null,
    val fullname: String = "",
    val errorFullname: FieldError? = null,
    val birthPlace: String = "",
    val errorBirthPlace: FieldError? = null,
    val birthdate: String = "",
    val errorBirthdate: FieldError? = null,
    val genderId: Int? = null,
    val errorGender: FieldError? = null,

    val countryOfBirth: FieldError = FieldError.InputErrorText(""),
    val errorCountryOfBirth: FieldError? = null,

    val religion: FieldError = FieldError.InputErrorText(""),
    val errorReligion: FieldError? = null,

    val marriageStatus: FieldError = FieldError.InputErrorText(""),
    val errorMariageStatus: FieldError? = null,

    val maidenName: String = "",
    val errorMaidenName: FieldError? = null,

    // KTP Address
    val address: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val village: String = "",
    val postalCode: String = "",
    val neighbourhood: String = "",
    val errorPostalCode: FieldError? = null,

    // Domicile
    val ktpSameWithDomicile: Boolean = true,
    val domicileAddress: String = "",
    val domicileNeighbourhood: String = "",
    val domicileProvince: String = "",
    val domicileCity: String = "",
    val domicileDistrict: String = "",
    val domicileVillage: String = "",
    val domicilePostalCode: String = "",
    val errorDomicilePostalCode: FieldError? = null,

    // Error fields (KTP main)
    val errorAddress: FieldError? = null,
    val errorRtRw: FieldError? = null,
    val errorProvince: FieldError? = null,
    val errorCity: FieldError? = null,
    val errorDistrict: FieldError? = null,
    val errorVillage: FieldError? = null,

    // Error fields (domicile)
    val errorDomicileAddress: FieldError? = null,
    val errorDomicileRtRw: FieldError? = null,
    val errorDomicileProvince: FieldError? = null,
    val errorDomicileCity: FieldError? = null,
    val errorDomicileDistrict: FieldError? = null,
    val errorDomicileVillage: FieldError? = null
)
