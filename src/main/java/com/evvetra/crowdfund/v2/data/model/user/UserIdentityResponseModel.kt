/*
 * Gathers a user's identity from JSON: ids, email, names, company, referral code, and nested
 * detail, status, preference, type, gender and progress objects. Bank accounts arrive as a list of
 * BankAccount entries.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName
/**
 * Boolean flags default to false and nested objects to null. bank_accounts defaults to an empty
 * list, so an instance built without arguments can be looped over without a null check.
 */
data class UserIdentityResponseModel(
    @SerializedName("details")
    val details: UserDetail? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("email_verified")
    val email_verified: Boolean? = false,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("fname")
    val fname: String? = null,
    @SerializedName("lname")
    val lname: String? = null,
    @SerializedName("company_name")
    val company_name: String? = null,
    @SerializedName("referral_code")
    val referral_code: String? = null,
    @SerializedName("status")
    val status: UserStatus? = null,
    @SerializedName("t_minus_two_status")
    val t_minus_two_status: Boolean? = false,
    @SerializedName("user_preference")
    val user_preference: UserPreference? = null,
    @SerializedName("user_type")
    val user_type: UserType? = null,
    @SerializedName("user_gender")
    val user_gender: UserGender? = null,
    @SerializedName("is_tnc_agree")
    val is_tnc_agree: Boolean? = false,
    @SerializedName("bank_accounts")
    val bank_accounts: List<BankAccount> = emptyList(),
    @SerializedName("user_progress")
    val user_progress: UserProgress? = null
) : Serializable
