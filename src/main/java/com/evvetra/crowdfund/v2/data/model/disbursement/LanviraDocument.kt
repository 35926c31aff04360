package com.evvetra.crowdfund.v2.data.model.disbursement

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Scalar fields default to null, but the nested list and status default to empty instances, so
 * callers read them without null checks. Field names keep the JSON snake_case keys as they stand;
 * Serializable requires the nested types to be Serializable too.
 */
data class LanviraDocument(
    @field:JsonKey("id")
    val id: Int? = null,
    @field:JsonKey("uploaded_at")
    val uploaded_at: String? = null,
    @field:JsonKey("evvetra_signer_list")
    val evvetra_signer_list: String? = null,
    @field:JsonKey("evvetra_signing_status")
    val evvetra_signing_status: String? = null,
    @field:JsonKey("user_signer_list")
    val user_signer_list: List<UserSignerList> = emptyList(),
    @field:JsonKey("user_signing_status")
    val user_signing_status: UserSigningStatus = UserSigningStatus(),
    @field:JsonKey("label")
    val label: String? = null,
    @field:JsonKey("uuid")
    val uuid: String? = null,
    @field:JsonKey("document_name")
    val document_name: String? = null,
    @field:JsonKey("document_path")
    val document_path: String? = null,
    @field:JsonKey("document_sign_url")
    val document_sign_url: String? = null
) : Serializable
