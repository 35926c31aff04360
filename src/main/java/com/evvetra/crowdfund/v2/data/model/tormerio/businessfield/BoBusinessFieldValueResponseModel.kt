package com.evvetra.crowdfund.v2.data.model.tormerio.businessfield

import com.google.gson.annotations.SerializedName

/**
 * One nature of business: its id and its name.
 */
data class BoBusinessFieldValueResponseModel(
    @SerializedName("company_nature_business_id") var id: Int? = null,
    @SerializedName("company_nature_business_name") var name: String = ""
)
