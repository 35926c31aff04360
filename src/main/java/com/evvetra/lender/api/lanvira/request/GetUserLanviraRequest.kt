/*
 * Holds one token that Gson writes under the JSON key "code"; equality, hashing and text all rest
 * on that single value.
 */
package com.evvetra.lender.api.lanvira.request

import com.google.gson.annotations.SerializedName

class GetUserLanviraRequest(
    @SerializedName("code") private val token: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetUserLanviraRequest) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, so two requests with null tokens are equal and also hash the
        // same.
        return token.hashCode()
    }

    override fun toString(): String {
        return "GetUserLanviraRequest(token=$token)"
    }

}
