/*
 * Maps the JSON object facility_requirements to lists of FacilityRequirement, grouped under string
 * keys.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class FacilityTypeOfCollateralResponseModel(
    @SerializedName("facility_requirements")
    var facilityRequirement: HashMap<String, List<FacilityRequirement>>? = null
) : Serializable
