/*
 * Wraps the bank list under the key data, which stays empty when that key is missing.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class BankResponseModel(
    @SerializedName("data")
    var data: List<BankData> = listOf()
) : Serializable
