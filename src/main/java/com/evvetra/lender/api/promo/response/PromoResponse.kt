/*
 * Describes one promo as read from JSON: its end date and display texts, redemption counts and
 * per-user limit, type keys, minimum investment, taken flag, deep link, generated-code id, partner
 * and external flag. equals, hashCode and toString go through all sixteen fields in the same
 * order. The nested Partners type takes part through its data-class equality and hashing.
 */
package com.evvetra.lender.api.promo.response

import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.google.gson.annotations.SerializedName

class PromoResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("promo_banner")
    val promoBanner: String? = null,
    @SerializedName("promo_title")
    val promoTitle: String? = null,
    @SerializedName("promo_description")
    val promoDescription: String? = null,
    @SerializedName("redeemed_count")
    val redeemedCount: Int = 0,
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("max_redeem_per_user")
    val maxRedeemPerUser: Int = 0,
    @SerializedName("user_redeem_type")
    val userRedeemType: KeyValueResponse? = null,
    @SerializedName("promo_type")
    val promoType: KeyValueResponse? = null,
    @SerializedName("minimum_investment")
    val minimumInvestment: Double = 0.0,
    @SerializedName("taken")
    val isTaken: Boolean,
    @SerializedName("promo_deep_link")
    val promoDeepLink: String? = null,
    @SerializedName("promo_generated_code_id")
    val promoGeneratedCode: Int? = null,
    @SerializedName("partners")
    val partners: Partners? = null,
    @SerializedName("is_external_partner_promo")
    val isExternal: Boolean ?= null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoResponse) return false

        if (id != other.id) return false
        if (endDate != other.endDate) return false
        if (promoBanner != other.promoBanner) return false
        if (promoTitle != other.promoTitle) return false
        if (promoDescription != other.promoDescription) return false
        if (redeemedCount != other.redeemedCount) return false
        if (promoCode != other.promoCode) return false
        if (maxRedeemPerUser != other.maxRedeemPerUser) return false
        if (userRedeemType != other.userRedeemType) return false
        if (promoType != other.promoType) return false
        // minimumInvestment counts as equal only when compareTo returns 0; below, it is hashed
        // with Double.hashCode.
        if (minimumInvestment.compareTo(other.minimumInvestment) != 0) return false
        if (isTaken != other.isTaken) return false
        if (promoDeepLink != other.promoDeepLink) return false
        if (promoGeneratedCode != other.promoGeneratedCode) return false
        if (partners != other.partners) return false
        // A null isExternal is not equal to false, so a response without the flag differs from one
        // that sends false.
        if (isExternal != other.isExternal) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int fields id, redeemedCount and maxRedeemPerUser enter the hash as their own
        // values, while each nullable field adds 0 when it is null.
        var result = id
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (promoBanner?.hashCode() ?: 0)
        result = 31 * result + (promoTitle?.hashCode() ?: 0)
        result = 31 * result + (promoDescription?.hashCode() ?: 0)
        result = 31 * result + redeemedCount
        result = 31 * result + (promoCode?.hashCode() ?: 0)
        result = 31 * result + maxRedeemPerUser
        result = 31 * result + (userRedeemType?.hashCode() ?: 0)
        result = 31 * result + (promoType?.hashCode() ?: 0)
        result = 31 * result + minimumInvestment.hashCode()
        result = 31 * result + isTaken.hashCode()
        result = 31 * result + (promoDeepLink?.hashCode() ?: 0)
        result = 31 * result + (promoGeneratedCode?.hashCode() ?: 0)
        result = 31 * result + (partners?.hashCode() ?: 0)
        result = 31 * result + (isExternal?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromoResponse(id=$id, endDate=$endDate, promoBanner=$promoBanner, promoTitle=$promoTitle, promoDescription=$promoDescription, redeemedCount=$redeemedCount, promoCode=$promoCode, maxRedeemPerUser=$maxRedeemPerUser, userRedeemType=$userRedeemType, promoType=$promoType, minimumInvestment=$minimumInvestment, isTaken=$isTaken, promoDeepLink=$promoDeepLink, promoGeneratedCode=$promoGeneratedCode, partners=$partners, isExternal=$isExternal)"
    }

    /**
     * As a data class, Partners gets equals, hashCode and toString generated from both properties,
     * including the private initial.
     */
    data class Partners (
        @SerializedName("name")
        val name : String,
        @SerializedName("initial")
        private val initial : String
    )
}
