/*
 * Holds one signing document read from JSON. Each property maps to its snake_case key through
 * @field:SerializedName. User signers arrive as a list of UserSignerList, and the overall user
 * status as a UserSigningStatus.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When a key is
 * absent, user_signer_list stays an empty list rather than null, while evvetra_signer_list is kept
 * as one raw String.
 */
data class LanviraDocument(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("uploaded_at")
    val uploaded_at: String? = null,
    @field:SerializedName("evvetra_signer_list")
    val evvetra_signer_list: String? = null,
    @field:SerializedName("evvetra_signing_status")
    val evvetra_signing_status: String? = null,
    @field:SerializedName("user_signer_list")
    val user_signer_list: List<UserSignerList> = emptyList(),
    @field:SerializedName("user_signing_status")
    val user_signing_status: UserSigningStatus = UserSigningStatus(),
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("uuid")
    val uuid: String? = null,
    @field:SerializedName("document_name")
    val document_name: String? = null,
    @field:SerializedName("document_path")
    val document_path: String? = null,
    @field:SerializedName("document_sign_url")
    val document_sign_url: String? = null
) : Serializable
