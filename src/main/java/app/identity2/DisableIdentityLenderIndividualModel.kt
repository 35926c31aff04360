/*
 * Holds an individual lender's identity values, each with a flag saying whether that field may be
 * edited. The model is built by splitting each value-and-flag pair from the use case output.
 */
package app.identity2

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import app.di5.GetMisaLioLenderIndividualDisableDataUseCase
import java.util.Date

/**
 * Every value is nullable, so a missing field stays null. The false defaults on the flags apply
 * only when the constructor is called directly, because create passes all six flags.
 */
data class DisableIdentityLenderIndividualModel(
    val ktpNumber: String?,
    val fullName: String?,
    val countryOfBirth: Pair<String?, String?>?,
    val placeOfBirth: String?,
    val dateOfBirth: Date?,
    val gender: Gender?,
    val enableKtpNumber: Boolean = false,
    val enableFullName: Boolean = false,
    val enableCountryOfBirth: Boolean = false,
    val enablePlaceOfBirth: Boolean = false,
    val enableDateOfBirth: Boolean = false,
    val enableGender: Boolean = false
){
    /**
     * Arguments are positional: the six values come first, then the six flags in the same field
     * order, so reordering constructor parameters could silently swap fields of the same type.
     */
    companion object {
        // Each input field is a pair of (value, enabled flag)
        fun create(data: GetMisaLioLenderIndividualDisableDataUseCase.OutputData) =
            DisableIdentityLenderIndividualModel(
                data.ktpNumber.first,
                data.fullName.first,
                data.countryOfBirth.first,
                data.placeOfBirth.first,
                data.dateOfBirth.first,
                data.gender.first,
                data.ktpNumber.second,
                data.fullName.second,
                data.countryOfBirth.second,
                data.placeOfBirth.second,
                data.dateOfBirth.second,
                data.gender.second

            )
    }
}
