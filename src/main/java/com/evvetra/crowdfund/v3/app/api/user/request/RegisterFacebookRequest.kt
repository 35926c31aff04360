/*
 * Carries the sign-up body for a Facebook login, with properties mapped to JSON keys by
 * SerializedName. Unlike the email request, seven fields are non-null and have no default, so the
 * constructor needs a login source, preference, user type, terms flag, referral code, AppsFlyer id
 * and platform.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

import com.google.gson.annotations.SerializedName
/**
 * isPefindoAgree is sent as is_pefindo_consent_agree, the same key the email request writes from
 * isPefindoConsentAgree.
 */
data class RegisterFacebookRequest(
    @SerializedName("access_token") val accesToken: String? = null,
    @SerializedName("login_source") val loginSource: String,
    @SerializedName("user_preference") val userPreference: UserPreference,
    @SerializedName("user_type") val userType: UserType,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("is_tnc_agree") val isTncAgree: Boolean,
    @SerializedName("referral_code") val referralCode: String,
    @SerializedName("appsflyer_id") val appsflyerId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("bo_type") val BoType: String? = null,
    @SerializedName("has_bo") val hasBo: Boolean? = null,
    @SerializedName("full_name") val fullname: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("is_pefindo_consent_agree") val isPefindoAgree: Boolean? = null,
    @SerializedName("phone_number_token") val phoneNumberToken: String? = null
)
