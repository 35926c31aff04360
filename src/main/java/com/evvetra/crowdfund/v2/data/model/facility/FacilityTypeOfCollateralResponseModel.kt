package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys are response strings; a missing facility_requirements object leaves the map null.
 */
data class FacilityTypeOfCollateralResponseModel(
    @c_2("facility_requirements")
    var facilityRequirement: HashMap<String, List<FacilityRequirement>>? = null
) : Serializable
