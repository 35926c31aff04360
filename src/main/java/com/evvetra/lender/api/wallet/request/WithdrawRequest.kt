/*
 * Request body that Gson writes as withdraw_amount and transfer_type; both fields must be given at
 * construction, as neither has a default.
 */
package com.evvetra.lender.api.wallet.request

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    @SerializedName("withdraw_amount")
    val withdrawAmount: Double,
    @SerializedName("transfer_type")
    val transferType: String
)
