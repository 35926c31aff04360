package com.evvetra.crowdfund.v2.data.model.tormerio.businessfield

import com.google.gson.annotations.SerializedName

/**
 * Master list of company natures of business (GET api/v1/company-nature-business).
 */
data class BoBusinessFieldResponseModel(
    @SerializedName("data") var data: List<BoBusinessFieldValueResponseModel> = emptyList(),
    @SerializedName("total") var total: Int? = null
) {
    fun getValues(): List<BoBusinessFieldValueResponseModel> = data
}
