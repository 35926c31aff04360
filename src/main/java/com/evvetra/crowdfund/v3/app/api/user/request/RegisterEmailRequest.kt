package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so a caller sets only what its flow needs, and an
 * empty instance is valid. The property BoType keeps its capital B, but its key is still
 * "bo_type".
 */
data class RegisterEmailRequest(
    @c_2("email") val email: String? = null,
    @c_2("password") val password: String? = null,
    @c_2("user_preference") val userPreference: UserPreference? = null,
    @c_2("user_type") val userType: UserType? = null,
    @c_2("phone_number") val phoneNumber: String? = null,
    @c_2("is_tnc_agree") val isTncAgree: Boolean? = null,
    @c_2("referral_code") val referralCode: String? = null,
    @c_2("bo_type") val BoType: String? = null,
    @c_2("has_bo") val hasBo: Boolean? = null,
    @c_2("appsflyer_id") val appsflyerId: String? = null,
    @c_2("platform") val platform: String? = null,
    @c_2("full_name") val fullname: String? = null,
    @c_2("company_name") val companyName: String? = null,
    @c_2("phone_number_token") val phoneNumberToken: String? = null,
    @c_2("email_token") val emailToken: String? = null,
    @c_2("is_pefindo_consent_agree") val isPefindoConsentAgree: Boolean? = null,
)
