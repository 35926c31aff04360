/*
 * Wraps the promo balance list read from JSON and maps each entry to its domain item, building a
 * PromoCountDown from that list.
 */
package com.evvetra.lender.api.promo.response

import app.promo.PromoCountDown
import com.google.gson.annotations.SerializedName

class PromoCountDownResponse(
    @SerializedName("total_promo_balance")
    private val totalBalance: Double? = null,
    @SerializedName("list_data")
    private val data: List<PromoBannerDetailDataResponse>? = null,
) {
    fun toDomainModel() = PromoCountDown(
        (data?.map { it.toDomainModel() }).orEmpty()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCountDownResponse) return false

        if (totalBalance != other.totalBalance) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalBalance.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromoCountDownResponse(totalBalance=$totalBalance, data=$data)"
    }
}
