/*
 * Holds a user record read from JSON: an id, full name, email and identity number, each nullable
 * so that a missing key stays null. Equality, hashing and the text form all use the same four
 * fields, in the same order.
 */
package com.evvetra.lender.api.lanvira.response

import com.google.gson.annotations.SerializedName

class GetUserLanviraResponse(
    @SerializedName("lanvira_id")
    var lanviraId: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("lanvira_email")
    var lanviraEmail: String? = null,
    @SerializedName("identity_number")
    var identityNumber: String? = null
) {
    /**
     * All four fields count, so two responses for the same lanviraId but a different email are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserLanviraResponse) return false

        if (lanviraId != other.lanviraId) return false
        if (fullName != other.fullName) return false
        if (lanviraEmail != other.lanviraEmail) return false
        if (identityNumber != other.identityNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in order with factor 31, adding 0 for null; with lanviraId hashing to 7
        // and the other fields null, 7 becomes 217, then 6727, then 208537.
        var result = lanviraId?.hashCode() ?: 0
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (lanviraEmail?.hashCode() ?: 0)
        result = 31 * result + (identityNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetUserLanviraResponse(lanviraId=$lanviraId, fullName=$fullName, lanviraEmail=$lanviraEmail, identityNumber=$identityNumber)"
    }

}
