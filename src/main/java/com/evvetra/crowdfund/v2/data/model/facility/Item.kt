package com.evvetra.crowdfund.v2.data.model.facility

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Read-only fields; a missing is_active reads as false, so absent and inactive look the same.
 * Other fields stay null when absent.
 */
data class Item(
    @c_2("id")
    val id: Int? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("partner_institution_type")
    val partner_institution_type: String? = null,

    @c_2("npwp_number")
    val npwp_number: String? = null,

    @c_2("address")
    val address: String? = null,

    @c_2("is_active")
    val is_active: Boolean = false,

    @c_2("partner_code")
    val partner_code: String? = null
) : Serializable
