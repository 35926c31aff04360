/*
 * Lets Gson map the product_code array of a JSON error body into a list of strings.
 */
package com.evvetra.crowdfund.view.tanamduit.model.buy

import com.google.gson.annotations.SerializedName
data class ErrorTanamDuitBuy (
    @SerializedName("product_code")
    val errorProductCode: List<String>
)
