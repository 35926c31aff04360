/*
 * Holds the fields of a Google registration request as a data class that Gson can serialize, with
 * each property mapped to a snake_case JSON key through @SerializedName. The properties are
 * private, so Kotlin callers can set them only through the constructor, while Gson still reads
 * them by reflection.
 */
package com.evvetra.crowdfund.v3.app.api.user.request

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.google.gson.annotations.SerializedName

/**
 * Six properties have no default and must be given: loginSource, userPreference, userType,
 * isTncAgree, appsflyerId and platform. The rest default to null, and Gson leaves null properties
 * out of the JSON unless the Gson instance enables serializeNulls.
 */
data class RegisterGoogleRequest(
    @SerializedName("code") private val code: String? = null,
    @SerializedName("login_source") private val loginSource: String,
    @SerializedName("user_preference") private val userPreference: UserPreference,
    @SerializedName("user_type") private val userType: UserType,
    @SerializedName("phone_number") private val phoneNumber: String? = null,
    @SerializedName("is_tnc_agree") private val isTncAgree: Boolean,
    @SerializedName("referral_code") private val referralCode: String? = null,
    @SerializedName("appsflyer_id") private val appsflyerId: String,
    @SerializedName("platform") private val platform: String,
    @SerializedName("bo_type") private val BoType: String? = null,
    @SerializedName("has_bo") private val hasBo: Boolean? = null,
    @SerializedName("phone_number_token") private val phoneNumberToken: String? = null,
    @SerializedName("full_name") private val fullname: String? = null,
    @SerializedName("company_name") private val companyName: String? = null,
    @SerializedName("is_pefindo_consent_agree") private val isPefindoAgree: Boolean? = null,
)
