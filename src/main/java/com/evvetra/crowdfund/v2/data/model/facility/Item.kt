/*
 * Gson-mapped record with id, name, partner_institution_type, npwp_number, address, partner_code
 * and an is_active flag.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * All fields are read-only; is_active defaults to false, so a record whose JSON omits it reads as
 * inactive.
 */
data class Item(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("partner_institution_type")
    val partner_institution_type: String? = null,

    @SerializedName("npwp_number")
    val npwp_number: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("is_active")
    val is_active: Boolean = false,

    @SerializedName("partner_code")
    val partner_code: String? = null
) : Serializable
