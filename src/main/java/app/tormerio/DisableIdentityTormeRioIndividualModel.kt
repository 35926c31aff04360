/*
 * Builds a view of six identity values, each with a flag saying whether it may be edited. The
 * companion create takes each value from the first element of a pair in the use case output and
 * builds its flag from the pair's second element together with one canUpdate switch.
 */
package app.tormerio

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import java.util.Date
import kyc.tormerio2.GetMisaLioTormeRioIndividualDisableDataUseCase

/**
 * The values are nullable while the enable flags are not, so a field can be enabled while its
 * value is still null.
 */
data class DisableIdentityTormeRioIndividualModel(
        val ktpNumber : String?,
        val fullname : String?,
        val birthCountryId : String?,
        val placeOfBirth : String?,
        val dateOfBirth : Date?,
        val gender : Gender?,
        val enableKtpNumber : Boolean,
        val enableFullname : Boolean,
        val enableBirthCountryId : Boolean,
        val enablePlaceOfBirth : Boolean,
        val enableDateOfBirth : Boolean,
        val enableGender : Boolean
) {
    companion object {
        /**
         * Each flag is canUpdate OR the field's own second element. With canUpdate true, all six
         * fields are enabled whatever the data says. With canUpdate false, gender is enabled only
         * when data.gender.second is true. Values are copied as given, and countryOfBirth feeds
         * birthCountryId.
         */
        fun create(data: GetMisaLioTormeRioIndividualDisableDataUseCase.OutputData, canUpdate: Boolean) =
                DisableIdentityTormeRioIndividualModel(
                        ktpNumber = data.ktpNumber.first,
                        fullname = data.fullName.first,
                        birthCountryId = data.countryOfBirth.first,
                        placeOfBirth = data.placeOfBirth.first,
                        dateOfBirth = data.dateOfBirth.first,
                        gender = data.gender.first,
                        enableKtpNumber = canUpdate || data.ktpNumber.second,
                        enableFullname = canUpdate || data.fullName.second,
                        enableBirthCountryId = canUpdate || data.countryOfBirth.second,
                        enablePlaceOfBirth = canUpdate || data.placeOfBirth.second,
                        enableDateOfBirth = canUpdate || data.dateOfBirth.second,
                        enableGender = canUpdate || data.gender.second
                )
    }
}
