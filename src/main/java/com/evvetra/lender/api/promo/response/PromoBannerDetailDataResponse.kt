/*
 * Turns one JSON entry of amount, status and expiry text into a PromoCountDownItem, converting
 * status with toItem and parsing the expiry into a Date. Equality, hashing and text work on the
 * three raw fields.
 */
package com.evvetra.lender.api.promo.response

import app.promo.PromoCountDownItem
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import java.text.SimpleDateFormat
import com.google.gson.annotations.SerializedName

class PromoBannerDetailDataResponse(
    @SerializedName("amount")
    private val amount: Double,
    @SerializedName("status")
    private val status: KeyValueResponse,
    @SerializedName("expired_date")
    private val date: String
) {
    /**
     * Uses a 24-hour "HH" pattern, so "2024-01-01 13:00:00" parses as written; parse
     * throws ParseException on malformed text.
     */
    fun toDomainModel(): PromoCountDownItem {
        // A new formatter is made on each call, so no SimpleDateFormat instance, with its mutable
        // parse state, is shared between calls. It reads the text in the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return PromoCountDownItem(
            amount,
            status.toItem(),
            sdf.parse(date)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoBannerDetailDataResponse) return false

        // Amounts match only when compareTo gives 0. The date is compared as raw text, so the same
        // instant written in two ways is not equal.
        if (amount.compareTo(other.amount) != 0) return false
        if (status != other.status) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoBannerDetailDataResponse(amount=$amount, status=$status, date=$date)"
    }

}
