package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only bank_accounts is non-null, defaulting to an empty list, so absent accounts read as none
 * rather than null. The Boolean flags default to false yet stay nullable; nested objects default
 * to null. Serializable lets the whole model be passed between components, so nested types must be
 * Serializable too.
 */
data class UserIdentityResponseModel(
    @c_2("details")
    val details: UserDetail? = null,
    @c_2("id")
    val id: Int? = null,
    @c_2("email")
    val email: String? = null,
    @c_2("email_verified")
    val email_verified: Boolean? = false,
    @c_2("uuid")
    val uuid: String? = null,
    @c_2("fname")
    val fname: String? = null,
    @c_2("lname")
    val lname: String? = null,
    @c_2("company_name")
    val company_name: String? = null,
    @c_2("referral_code")
    val referral_code: String? = null,
    @c_2("status")
    val status: UserStatus? = null,
    @c_2("t_minus_two_status")
    val t_minus_two_status: Boolean? = false,
    @c_2("user_preference")
    val user_preference: UserPreference? = null,
    @c_2("user_type")
    val user_type: UserType? = null,
    @c_2("user_gender")
    val user_gender: UserGender? = null,
    @c_2("is_tnc_agree")
    val is_tnc_agree: Boolean? = false,
    @c_2("bank_accounts")
    val bank_accounts: List<BankAccount> = emptyList(),
    @c_2("user_progress")
    val user_progress: UserProgress? = null
) : Serializable
