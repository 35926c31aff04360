package com.evvetra.crowdfund.v3.app.api.app

import java.io.Serializable

import com.google.gson.annotations.SerializedName
data class RangeResponse<T : Serializable>(
        @SerializedName("from") val from: T? = null,
        @SerializedName("to") val to: T? = null
) : Serializable {
    // A missing bound is filled with the other one; null when both are missing.
    fun toPair(): Pair<T, T>? {
        // Both bounds missing yields no range at all.
        if (from == null && to == null) {
            return null
        }
        if (to == null) {
            // Only from is set, so from=5 gives the pair (5, 5).
            return Pair(from!!, from)
        }
        if (from == null) {
            return Pair(to, to)
        }
        return Pair(from, to)
    }
}
