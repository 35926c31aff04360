/*
 * Holds an individual's identity and profile answers in one model, pairing lookup ids with display
 * names and carrying identity card fields and tax number state. The companion create fills it from
 * a TormeRioIndividual. Several fields are var, so they can be changed on the same instance after
 * it is built instead of through copy.
 */
package app.tormerio

import app.company.TormeRioIndividual
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import java.util.Date

/**
 * Only eight parameters have defaults: relationship, otherRelationship, isForeigner, countryId,
 * countryName, otherLendingPurpose, isNpwpChange and haveNpwp. Every other parameter must be
 * passed, even when it is null. isForeigner is nullable but defaults to false, so null and false
 * are distinct states. Because this is a data class, changing a var field also changes equals and
 * hashCode, so an instance should not be changed while it is held in a hash-based set or used as a
 * map key.
 */
data class IdentityTormeRioIndividualModel(
        val relationship: String? = null,
        var otherRelationship: String? = null,

        val taxId: String?,
        val religionId: Int?,
        val religionName: String?,
        val maritalStatusId: Int?,
        val maritalStatusName: String?,
        val isForeigner : Boolean? = false,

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

        val ktpNumber: String?,
        val ktpFullname: String?,
        val countryBirthId: String?,
        val placeOfBirth: String?,
        val dateOfBirth: Date?,
        val gender: Gender?,

        var isNpwpChange: Boolean = false,
        val haveNpwp: Boolean = false
) {

    /**
     * Holds no state. Each call to create returns a new instance, and assigning its var fields
     * later does not write anything back to the TormeRioIndividual it came from.
     */
    companion object {

        /**
         * Maps a TormeRioIndividual field by field. otherRelationship always starts null,
         * even when data holds a relationship. identityNumber becomes ktpNumber and fullName
         * becomes ktpFullname. isNpwpChange is left at its default false. A null haveTaxId becomes
         * false, so haveNpwp is never null, while taxId is copied as given and may be set even
         * when haveNpwp is false.
         */
        fun create(data: TormeRioIndividual) = IdentityTormeRioIndividualModel(
                relationship = data.relationship,
                otherRelationship = null,

                taxId = data.taxId,
                religionId = data.religionId,
                religionName = data.religionName,
                maritalStatusId = data.maritalStatusId,
                maritalStatusName = data.maritalStatusName,
                isForeigner = data.isForeigner,
                countryId = data.countryId,
                countryName = data.countryName,

                educationId = data.educationId,
                educationName = data.educationName,
                sourceIncomeId = data.sourceIncomeId,
                sourceIncomeName = data.sourceIncomeName,
                monthlyGrossIncomeId = data.monthlyGrossIncomeId,
                monthlyGrossIncomeName = data.monthlyGrossIncomeName,
                lendingPurposeId = data.lendingPurposeId,
                lendingPurposeName = data.lendingPurposeName,
                otherLendingPurpose = data.otherLendingPurpose,

                ktpNumber = data.identityNumber,
                ktpFullname = data.fullName,
                countryBirthId = data.birthCountryId,
                placeOfBirth = data.placeOfBirth,
                dateOfBirth = data.dateOfBirth,
                gender = data.gender,

                haveNpwp = data.haveTaxId ?: false
        )
    }
}
