package com.evvetra.lender.ui.register.individual.occupation

import app.text.FieldError

/**
 * Immutable form state for the occupation step, so each change is made with copy(). Most inputs
 * have a matching FieldError where null means no error to show. Some text fields start as a single
 * space rather than empty, so code that checks for blank or empty values treats them differently.
 * The office address, position and business field start hidden.
 */
data class RegisterIndividualOccupationState(

    val alias: String? = null,
    val occupation: String = " ",
    val errorOccupation: FieldError? = null,

    val fieldOccupation: String = " ",
    val errorFieldOccupation: FieldError? = null,

    val position: String = " ",
    val errorPosition: FieldError? = null,

    val companyName: String = "",
    val errorCompanyName: FieldError? = null,

    val companyAddress: String = "",
    val companyProvince: String = "",
    val companyCity: String = "",
    val companyPostalCode: String = "",
    val errorCompanyAddress: FieldError? = null,

    val companyPhoneNumber: String = "",
    val errorCompanyPhoneNumberString: FieldError? = null,

    val errorAlias: FieldError? = null,

    val lastEducation: String = "",
    val networth: String = "",
    val errorEducation: String = "",
    val errorLastEducation: FieldError? = null,

    val sourceIncome: String = " ",
    val errorSourceIncome: FieldError? = null,

    val monthlyGrossIncome: String = " ",
    val errorMonthlyGrossIncome: FieldError? = null,

    val investmentPurpose: String = "Investasi",
    val errorInvestmentPurpose: FieldError? = null,

    val hideOfficeAddress: Boolean = true,
    val hidePosition: Boolean = true,
    val hideBusinessField: Boolean = true,

    val errorCompanyProvince: FieldError? = null,
    val errorCompanyCity: FieldError? = null,
    val errorCompanyPostalCode: FieldError? = null

)
