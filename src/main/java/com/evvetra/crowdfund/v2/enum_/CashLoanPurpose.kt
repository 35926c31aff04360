/*
 * Lists the purposes a cash loan can have, each tied to an Int label taken from Strings, and
 * offers them all as one fixed list.
 */
package com.evvetra.crowdfund.v2.enum_

import resources.Strings

/**
 * value holds the Strings label constant for the entry, so each purpose carries its own display
 * label.
 */
enum class CashLoanPurpose constructor(val value : Int){
    BUSINESS_LOAN(Strings.lbl_business_loan),
    EDUCATION (Strings.lbl_education),
    DAILY_NEEDS  (Strings.lbl_daily_needs),
    CONSUMPTIVE_NEEDS (Strings.lbl_consumptive_needs),
    MEDICAL_EXPENSES (Strings.lbl_medical_expenses),
    VACATION (Strings.lbl_vacation),
    MATERNITY (Strings.lbl_maternity),
    WEDDING (Strings.lbl_wedding),
    RENOVATION (Strings.lbl_renovation),
    OTHERS (Strings.lbl_others);

    companion object {

        /**
         * Returns all ten entries in declaration order as a new List; any entry added to the enum
         * must also be added here, or it is left out.
         */
        fun getAll(): List<CashLoanPurpose> {
            return listOf(
                BUSINESS_LOAN,
                EDUCATION ,
                DAILY_NEEDS ,
                CONSUMPTIVE_NEEDS ,
                MEDICAL_EXPENSES ,
                VACATION ,
                MATERNITY ,
                WEDDING ,
                RENOVATION ,
                OTHERS ,
            )
        }

    }
}
