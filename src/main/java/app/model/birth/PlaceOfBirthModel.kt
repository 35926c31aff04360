/*
 * Holds optional citizenship, country-of-birth string pair and place of birth.
 */
package app.model.birth

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Citizenship

data class PlaceOfBirthModel(
    val citizenship: Citizenship?,
    val countryOfBirth: Pair<String, String>?,
    val placeOfBirth: String?
)
