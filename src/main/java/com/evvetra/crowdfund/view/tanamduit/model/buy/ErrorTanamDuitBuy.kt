package com.evvetra.crowdfund.view.tanamduit.model.buy

import com.google.gson.annotations.SerializedName as c_2

/**
 * errorProductCode has no default value, so every instance must be given a list, even an empty
 * one.
 */
data class ErrorTanamDuitBuy (
    @c_2("product_code")
    val errorProductCode: List<String>
)
