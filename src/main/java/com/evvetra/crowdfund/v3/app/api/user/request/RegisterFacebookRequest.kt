package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

import com.google.gson.annotations.SerializedName as c_2

/**
 * loginSource, userPreference, userType, isTncAgree, referralCode, appsflyerId and platform have
 * no default and are non-null, so they must always be supplied. A user with no referral still
 * needs some string. accesToken maps to "access_token".
 */
data class RegisterFacebookRequest(
    @c_2("access_token") val accesToken: String? = null,
    @c_2("login_source") val loginSource: String,
    @c_2("user_preference") val userPreference: UserPreference,
    @c_2("user_type") val userType: UserType,
    @c_2("phone_number") val phoneNumber: String? = null,
    @c_2("is_tnc_agree") val isTncAgree: Boolean,
    @c_2("referral_code") val referralCode: String,
    @c_2("appsflyer_id") val appsflyerId: String,
    @c_2("platform") val platform: String,
    @c_2("bo_type") val BoType: String? = null,
    @c_2("has_bo") val hasBo: Boolean? = null,
    @c_2("full_name") val fullname: String? = null,
    @c_2("company_name") val companyName: String? = null,
    @c_2("is_pefindo_consent_agree") val isPefindoAgree: Boolean? = null,
    @c_2("phone_number_token") val phoneNumberToken: String? = null
)
