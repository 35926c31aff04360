/*
 * Carries the user-agreement endpoint and its list of confirmation points from the JSON, and
 * converts both into the app's UserAgreement model.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import app.identity.UserAgreement
import com.google.gson.annotations.SerializedName

data class UserAgreementResponse(
    @SerializedName("endpoint") val endpoint: String,
    @SerializedName("confirmation_point") val confirmationPoint: List<String>
) {
    fun toUserAgreementConfig(): UserAgreement {
        return UserAgreement(
            endpoint = endpoint,
            confirmationPoint = confirmationPoint
        )
    }
}
