/*
 * Describes the JSON body of an email sign-up request, where each property is written under its
 * SerializedName key. Every property is nullable and defaults to null, so callers can use named
 * arguments to set only the fields a given sign-up flow collects.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

import com.google.gson.annotations.SerializedName
/**
 * Several keys differ from their property names, such as fullname to full_name and BoType to
 * bo_type. Renaming a property leaves the JSON unchanged, but editing an annotation changes the
 * key that is sent.
 */
data class RegisterEmailRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("user_preference") val userPreference: UserPreference? = null,
    @SerializedName("user_type") val userType: UserType? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("is_tnc_agree") val isTncAgree: Boolean? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("bo_type") val BoType: String? = null,
    @SerializedName("has_bo") val hasBo: Boolean? = null,
    @SerializedName("appsflyer_id") val appsflyerId: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("full_name") val fullname: String? = null,
    @SerializedName("company_name") val companyName: String? = null,
    @SerializedName("phone_number_token") val phoneNumberToken: String? = null,
    @SerializedName("email_token") val emailToken: String? = null,
    @SerializedName("is_pefindo_consent_agree") val isPefindoConsentAgree: Boolean? = null,
)
