package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Serializable; every BankData element must stay Serializable too, or serialization fails.
 */
data class BankResponseModel(
    @JsonName("data")
    var data: List<BankData> = listOf()
) : Serializable
