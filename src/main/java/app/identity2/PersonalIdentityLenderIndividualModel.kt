/*
 * Holds an individual lender's personal profile choices, mostly as id-and-name pairs, copied from
 * a LenderIndividual record by create. Country, other lending purpose and the tax-number change
 * flag are var, so they can be changed after creation, which also changes data-class equality.
 */
package app.identity2

import app.company.LenderIndividual

data class PersonalIdentityLenderIndividualModel(
    val religionId: Int?,
    val religionName: String?,
    val maritalStatusId: Int?,
    val maritalStatusName: String?,

    val isForeigner: Boolean = false,
    var countryId: String? = null,
    var countryName: String? = null,

    val educationId: Int?,
    val educationName: String?,
    val sourceIncomeId: Int?,
    val sourceIncomeName: String?,
    val monthlyGrossIncomeId: Int?,
    val monthlyGrossIncomeName: String?,

    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    var otherLendingPurpose: String? = null,

    var isNpwpChange: Boolean = false,

    val haveNpwp: Boolean = false
) {
    companion object {
        /**
         * A null isForeigner or haveTaxId becomes false, and isNpwpChange always starts false.
         * Since arguments are positional, the seventeenth is that flag and the last fills
         * haveNpwp.
         */
        fun create(data: LenderIndividual) = PersonalIdentityLenderIndividualModel(
            data.religionId,
            data.religionName,
            data.maritalStatusId,
            data.maritalStatusName,
            data.isForeigner ?: false,
            data.countryId,
            data.countryName,
            data.educationId,
            data.educationName,
            data.sourceIncomeId,
            data.sourceIncomeName,
            data.monthlyGrossIncomeId,
            data.monthlyGrossIncomeName,
            data.lendingPurposeId,
            data.lendingPurposeName,
            data.otherLendingPurpose,
            false,
            data.haveTaxId ?: false
        )
    }
}
