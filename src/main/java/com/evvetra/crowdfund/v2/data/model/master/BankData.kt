package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each provider has its own name and code fields; all are nullable and default to null when
 * absent.
 */
data class BankData(
    @JsonName("id")
    val id: Int? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("permata_name")
    val permata_name: String? = null,
    @JsonName("tanamduit_name")
    val tanamduit_name: String? = null,
    @JsonName("xendit_name")
    val xendit_name: String? = null,
    @JsonName("permata_code")
    val permata_code: String? = null,
    @JsonName("tanamduit_code")
    val tanamduit_code: String? = null,
    @JsonName("xendit_code")
    val xendit_code: String? = null,
) : Serializable
