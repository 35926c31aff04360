package com.evvetra.crowdfund.v2.enum_

import com.google.gson.annotations.SerializedName

/**
 * The applicant's occupation in a cash-loan submission, as the occupation master entry (id and
 * name) the server nests in the facility data.
 */
data class OccupationType(
    @SerializedName("occupation_id") val id: Int? = null,
    @SerializedName("occupation_name") val name: String? = null
)
