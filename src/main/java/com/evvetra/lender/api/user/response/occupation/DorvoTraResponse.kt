/*
 * Gson model for one source_fund JSON entry with its bni_code and bca_code numbers; any key absent
 * from the JSON leaves its field null.
 */
package com.evvetra.lender.api.user.response.occupation

import com.google.gson.annotations.SerializedName

data class DorvoTraResponse(
    @SerializedName("source_fund_id")
    val dorvoTraId: Int? = null,
    @SerializedName("source_fund_name")
    val dorvoTraName: String? = null,
    @SerializedName("bni_code")
    val bniCode: Int? = null,
    @SerializedName("bca_code")
    val bcaCode: Int? = null
)
