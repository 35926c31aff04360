/*
 * Maps a JSON promo list reply onto Kotlin objects through Gson, binding each serialized key to a
 * property by @SerializedName. The outer class carries the item list with mode, user and count
 * fields, and Item holds one promo's flags, limits, dates and amounts.
 */
package com.evvetra.lender.api.promo.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.view.promo.model.list.PromoAmount
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults: data stays null rather than becoming empty.
 */
data class PromosResponse(
	@SerializedName("data")
	val data: List<Item>? = null,
	@SerializedName("mode")
	val mode: String? = null,
	@SerializedName("user_id")
	val userId: Int = 0,
	@SerializedName("total")
	val total: Int = 0,
	@SerializedName("offset")
	val offset: Int = 0,
	@SerializedName("limit")
	val limit: Int = 0
) {
	/**
	 * Unlike taken, isRedeemed and isExpired, isExternalPartner is nullable, so a missing key
	 * leaves it null instead of false.
	 */
	data class Item(
		@SerializedName("promo_id")
		val promoId: Int = 0,
		@SerializedName("promo_generated_code_id")
		val promoGeneratedCode: Int? = null,
		@SerializedName("promo_code")
		val promoCode: String? = null,
		@SerializedName("promo_title")
		val promoTitle: String? = null,
		@SerializedName("max_cashback")
		val maxCashback: Double = 0.0,
		@SerializedName("taken")
		val taken: Boolean = false,
		@SerializedName("is_redeemed")
		val isRedeemed: Boolean = false,
		@SerializedName("is_expired")
		val isExpired: Boolean = false,
		@SerializedName("expired")
		val expired: Int = 0,
		@SerializedName("max_redeem_per_user")
		val maxRedeemPerUser: Int = 0,
		@SerializedName("redeemed_count")
		val redeemedCount: Int = 0,
		@SerializedName("redeemed_date")
		val redeemedDate: String? = null,
		@SerializedName("promo_amount")
		val promoAmount: PromoAmount? = null,
		@SerializedName("promo_banner")
		val promoBanner: String? = null,
		@SerializedName("redeem_expiry_period")
		val redeemExpiryPeriod: Int = 0,
		@SerializedName("user_redeem_type")
		val userRedeemType: KeyValueResponse? = null,
		@SerializedName("is_external_partner_promo")
		val isExternalPartner: Boolean? = null,
	)
}
