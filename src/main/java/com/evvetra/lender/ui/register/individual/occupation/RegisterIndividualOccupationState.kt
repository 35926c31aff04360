package com.evvetra.lender.ui.register.individual.occupation

import app.text.UiText

/**
 * Immutable form state for the occupation step, so each change is made with copy(). Most inputs
 * have a matching UiText where null means no error to show. Some text fields start as a single
 * space rather than empty, so code that checks for blank or empty values treats them differently.
 * The office address, position and business field start hidden.
 */
data class RegisterIndividualOccupationState(

    val alias: String? = null,
    val occupation: String = " ",
    val errorOccupation: UiText? = null,

    val fieldOccupation: String = " ",
    val errorFieldOccupation: UiText? = null,

    val position: String = " ",
    val errorPosition: UiText? = null,

    val companyName: String = "",
    val errorCompanyName: UiText? = null,

    val companyAddress: String = "",
    val companyProvince: String = "",
    val companyCity: String = "",
    val companyPostalCode: String = "",
    val errorCompanyAddress: UiText? = null,

    val companyPhoneNumber: String = "",
    val errorCompanyPhoneNumberString: UiText? = null,

    val errorAlias: UiText? = null,

    val lastEducation: String = "",
    val networth: String = "",
    val errorEducation: String = "",
    val errorLastEducation: UiText? = null,

    val sourceIncome: String = " ",
    val errorSourceIncome: UiText? = null,

    val monthlyGrossIncome: String = " ",
    val errorMonthlyGrossIncome: UiText? = null,

    val investmentPurpose: String = "Investasi",
    val errorInvestmentPurpose: UiText? = null,

    val hideOfficeAddress: Boolean = true,
    val hidePosition: Boolean = true,
    val hideBusinessField: Boolean = true,

    val errorCompanyProvince: UiText? = null,
    val errorCompanyCity: UiText? = null,
    val errorCompanyPostalCode: UiText? = null

)
