/*
 * Holds one campaign entry of the home list as Gson parses it from JSON, with each property bound
 * to its snake_case key through @SerializedName. HomeCampaignListResponseModel carries a list of
 * these in its data field. installment_length_unit nests an InstallmentLengthUnit, and the three
 * range fields nest RangeResponse values typed as String, Int and Double.
 */
package com.evvetra.crowdfund.v2.data.model.home

import com.evvetra.crowdfund.v3.app.api.app.RangeResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor, and Gson
 * leaves these defaults in place for keys missing from the JSON. In that case max_funding and
 * funded_percentage read 0.0, total_investors reads 0, the two flags read false and the rest read
 * null. The Any? fields take whatever shape Gson builds for untyped JSON, so "category_id": 5
 * arrives as the Double 5.0 and an object arrives as a map. Only uuid and groupCampaignUuid are
 * var and can be reassigned after parsing.
 */
data class HomeCampaignListItemResponse (
    @SerializedName("flat_interest")
    val flat_interest: Double? = null,
    @SerializedName("have_collateral")
    val have_collateral: Boolean = false,
    @SerializedName("installment_payment_freq")
    val installment_payment_freq: String? = null,
    @SerializedName("interest_payment_freq")
    val interest_payment_freq: String? = null,
    @SerializedName("campaign_start")
    val campaign_start: String? = null,
    @SerializedName("campaign_end")
    val campaign_end: String? = null,
    @SerializedName("campaign_time_remaining")
    val campaign_time_remaining: String? = null,

    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("campaign_group_uuid")
    var groupCampaignUuid: String? = null,
    @SerializedName("user_id")
    val user_id: Int? = null,
    @SerializedName("campaign_owner")
    val campaign_owner: String? = null,
    @SerializedName("campaign_name")
    val campaign_name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("business_entity")
    val business_entity: Any? = null,
    @SerializedName("campaign_type")
    val campaign_type: String? = null,
    @SerializedName("category_id")
    val category_id: Any? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("min_funding")
    val min_funding: Double? = null,
    @SerializedName("max_funding")
    val max_funding: Double = 0.0,
    @SerializedName("offered_equity")
    val offered_equity: Double? = null,
    @SerializedName("prevaluation")
    val prevaluation: Double? = null,
    @SerializedName("logo")
    val logo: Any? = null,
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("active_date")
    val active_date: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("is_featured")
    val is_featured: Boolean = false,
    @SerializedName("total_investment")
    val total_investment: Double? = null,
    @SerializedName("total_investors")
    val total_investors: Int = 0,
    @SerializedName("funded_percentage")
    val funded_percentage: Double = 0.0,
    @SerializedName("created")
    val created: String? = null,

    @SerializedName("installment_length_unit")
    val installment_length_unit: InstallmentLengthUnit? = null,
    @SerializedName("range_loan_credit_rating")
    val rangeLoanCreditRating: RangeResponse<String>? = null,
    @SerializedName("range_installment_length")
    val rangeInstallmentLength: RangeResponse<Int>? = null,
    @SerializedName("range_effective_interest")
    val rangeEffectiveInterest: RangeResponse<Double>? = null,

    ) : Serializable
