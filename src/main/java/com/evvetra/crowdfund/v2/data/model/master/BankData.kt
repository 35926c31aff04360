/*
 * Describes one bank as Gson reads it: an id, a display name, and a separate name and code for
 * each key prefix, all nullable.
 */
package com.evvetra.crowdfund.v2.data.model.master

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Serializable lets the whole record go through Java serialization, and its fields are read-only.
 */
data class BankData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("permata_name")
    val permata_name: String? = null,
    @SerializedName("tanamduit_name")
    val tanamduit_name: String? = null,
    @SerializedName("xendit_name")
    val xendit_name: String? = null,
    @SerializedName("permata_code")
    val permata_code: String? = null,
    @SerializedName("tanamduit_code")
    val tanamduit_code: String? = null,
    @SerializedName("xendit_code")
    val xendit_code: String? = null,
) : Serializable
